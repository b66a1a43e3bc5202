/*
 * Hosts the tabbed main screen: once injected and given the activity_main layout, it observes the
 * shared view model's two results and ties the bottom navigation to the nav host's controller.
 */
package com.brabero.ui.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.brabero.R
import com.brabero.data.PreferenceStorage
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    private val mainViewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class injects preferenceStorage during this call, so the field can only be read
        // after it.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // The tabs read these values without observing, so they are observed here to keep them
        // loading while this activity lives.
        mainViewModel.getEventType.observe(this) {}
        mainViewModel.getOddsGroup.observe(this) {}

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Each menu item id selects the navigation destination that has the same id.
        findViewById<BottomNavigationView>(R.id.bottom_navigation)
            .setupWithNavController(navHostFragment.navController)
    }
}
