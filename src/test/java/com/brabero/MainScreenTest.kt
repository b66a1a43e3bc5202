package com.brabero

import com.brabero.AppHarness.itemCount
import com.brabero.AppHarness.waitUntil
import com.brabero.ui.main.MainActivity
import com.brabero.ui.main.MainViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Job 2, and the README's start command: the app from its splash screen against the backend stand-in.
 * The start saves a screenshot of the main screen and prints its texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {

    @Test
    fun start() {
        val main = AppHarness.launchFromSplash()
        assertTrue(main is MainActivity)
        // Another data file may hold no post: then the screen is saved as it is after the wait.
        runCatching { waitUntil { itemCount(main.window.decorView, R.id.feedRecyclerView) > 0 } }
            .onFailure { println("The home feed stayed empty.") }

        val file = AppHarness.screenshot(main, File(System.getProperty("brabero.screenshot", "target/screenshot.png")))
        println("Screenshot: ${file.absolutePath}")
        println("Texts on screen:")
        AppHarness.texts(main.window.decorView).forEach { println("  $it") }
    }

    @Test
    fun mainActivityLoadsEventTypesAndOddsGroupsAndEachTabOpensOnItsData() {
        val main = AppHarness.launch(MainActivity::class.java)
        val mainViewModel = ViewModelProvider(main).get(MainViewModel::class.java)
        waitUntil { mainViewModel.getEventType.value != null && mainViewModel.getOddsGroup.value != null }
        assertEquals(listOf(1, 2), mainViewModel.getEventType.value!!.data.map { it.id })

        val root = main.window.decorView
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        waitUntil { itemCount(root, R.id.feedRecyclerView) > 0 }
        tabs.selectedItemId = R.id.bulletinFragment
        waitUntil { itemCount(root, R.id.bulletinRV) > 0 }
        tabs.selectedItemId = R.id.liveMatchListFragment
        waitUntil { itemCount(root, R.id.liveMatchListRV) > 0 }
        tabs.selectedItemId = R.id.standingsFragment
        waitUntil { itemCount(root, R.id.countryRV) > 0 }
    }
}
