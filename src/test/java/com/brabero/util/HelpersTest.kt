package com.brabero.util

import com.brabero.AppHarness
import com.brabero.AppHarness.itemCount
import com.brabero.AppHarness.waitUntil
import com.brabero.R
import com.brabero.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 12: the helpers as the screens call them. */
@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    @Test
    fun loadingDialogShowsWhileTheHomeFeedLoadsAndHidesWhenItComes() {
        val main = AppHarness.launch(MainActivity::class.java)
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        waitUntil { itemCount(main.window.decorView, R.id.feedRecyclerView) > 0 }
        assertTrue(!loading.isShowing)
    }
}
