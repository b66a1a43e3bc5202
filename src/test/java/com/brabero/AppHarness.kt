package com.brabero

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabero.backend.BackendStandIn
import com.brabero.ui.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Runs the app as its users do here: against the backend stand-in, from the splash screen. */
object AppHarness {

    /** One stand-in for the whole run; the app's endpoint setting points at it. */
    val backend: BackendStandIn by lazy {
        BackendStandIn.start(null).also { System.setProperty("brabero.endpoint", it.url()) }
    }

    /** Runs [block] with the app pointed at a second stand-in that serves the test resource [dataFile]. */
    fun <T> withOwnData(dataFile: String, block: (BackendStandIn) -> T): T {
        backend
        val own = BackendStandIn.start(File(AppHarness::class.java.getResource(dataFile)!!.toURI()).path)
        System.setProperty("brabero.endpoint", own.url())
        try {
            return block(own)
        } finally {
            System.setProperty("brabero.endpoint", backend.url())
            own.stop()
        }
    }

    private var providersOf: Application? = null

    /**
     * Does what Android does before an app runs and Robolectric leaves out: creates the content
     * providers the manifest declares (Picasso's and ProcessLifecycleOwner's set themselves up there).
     */
    fun startApp() {
        backend
        val app = RuntimeEnvironment.getApplication()
        if (providersOf === app) return
        providersOf = app
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }

    /** Starts SplashActivity, lets its 2 s pass and starts the activity it opens. */
    fun launchFromSplash(): Activity {
        startApp()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(splash).nextStartedActivity
        return launch(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        startApp()
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper until [condition] holds, while the stand-in answers on other threads. */
    fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun itemCount(root: View, id: Int): Int = root.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0

    /** The texts of the visible text views, in screen order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
