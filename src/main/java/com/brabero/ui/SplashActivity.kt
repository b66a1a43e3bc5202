/*
 * Shows the splash layout, then after a two-second delay posted on a Handler starts MainActivity
 * and finishes itself. The stored login flag is read only when that delay fires, not in onCreate.
 */
package com.brabero.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.brabero.R
import com.brabero.data.PreferenceStorage
import com.brabero.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var sharedStorage: PreferenceStorage

    /**
     * Built with the no-argument constructor during field initialisation, so it posts to the
     * looper of the thread creating the activity, the main thread.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)



        handler.postDelayed({
            if (!sharedStorage.isUserLoggedIn) {
                this.startActivity(
                    Intent(
                        this,
                        MainActivity::class.java
                    )
                )

            } else {
                this.startActivity(
                    Intent(
                        this,
                        MainActivity::class.java
                    )
                )
            }
            // Finishing takes the splash off the back stack, so Back from MainActivity does not
            // return to it.
            finish()
        }, 2000)

    }

    // Leaving the splash before the two seconds pass cancels the pending move to MainActivity.
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
