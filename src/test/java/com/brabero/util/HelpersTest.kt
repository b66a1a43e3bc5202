/*
 * Exercises small helpers as the screens use them: the loading dialog around the home feed load,
 * the two feed adapters, and DateUtils' current-time text. The adapter test creates and binds view
 * holders by hand with a themed context instead of a RecyclerView. One holder is reused across
 * positions, so a value left over from an earlier bind would show up in the assertions.
 */
package com.brabero.util

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.brabero.AppHarness
import com.brabero.AppHarness.itemCount
import com.brabero.AppHarness.waitUntil
import com.brabero.R
import com.brabero.data.SharedPreferenceStorage
import com.brabero.model.api.feed.Feed
import com.brabero.ui.home.adapter.FeedAdapter
import com.brabero.ui.home.adapter.HomeFeedAdapter
import com.brabero.ui.live.adapter.EventClickListener
import com.brabero.ui.main.MainActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Job 12: the helpers as the screens call them. */
@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    @Test
    fun loadingDialogShowsWhileTheHomeFeedLoadsAndHidesWhenItComes() {
        val main = AppHarness.launch(MainActivity::class.java)
        // Right after launch, the latest dialog is the loading dialog.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        waitUntil { itemCount(main.window.decorView, R.id.feedRecyclerView) > 0 }
        // The same dialog must be hidden once the feed has rows.
        assertTrue(!loading.isShowing)
    }

    /** A post with no bets binds in both feed adapters; a recycled live row without a score drops the last one. */
    @Test
    fun feedAdaptersBindAPostWithNoBetsAndResetARecycledLiveScore() {
        // The app theme is applied so the item layouts can resolve theme attributes when inflated.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // Only username and feed_bets are given, so every other field keeps Gson's default.
        fun post(bets: String) = Gson().fromJson("""{"username":"Can Er","feed_bets":$bets}""", Feed::class.java)
        val posts = arrayListOf(post("[]"),
            post("""[{"home_team_score":1,"away_team_score":0,"event_info":{"current_minute":55}}]"""),
            post("""[{"event_info":{"current_minute":3}}]"""))
        val listener = object : EventClickListener { override fun eventId(eventId: Int) {} }
        val feed = FeedAdapter(context, posts, listener)
        // The FrameLayout only serves as the parent for inflation. The row is bound again for each
        // post below, as a recycled row would be.
        val row = feed.onCreateViewHolder(FrameLayout(context), 0)
        feed.onBindViewHolder(row, 0)
        assertEquals("Can Er", row.textViewUserName.text)
        feed.onBindViewHolder(row, 1)
        // The second post's bet has scores 1 and 0, shown as "1-0".
        assertEquals("1-0", row.tvScoreLive.text)
        feed.onBindViewHolder(row, 2)
        // The third post's bet has no scores, so the reused row must be cleared rather than keep
        // "1-0".
        assertEquals("", row.tvScoreLive.text.toString())

        // HomeFeedAdapter also takes the preference storage, built here from the same themed
        // context.
        val home = HomeFeedAdapter(context, posts, listener, SharedPreferenceStorage(context))
        val homeRow = home.onCreateViewHolder(FrameLayout(context), 0)
        home.onBindViewHolder(homeRow, 0)
        // The first post has an empty bet list, and it must still bind.
        assertEquals("Can Er", homeRow.textViewUserName.text)
    }

    @Test
    fun dateUtilsReadTheClockOnEveryCall() {
        val first = DateUtils.getDateWithTime()
        // Sleeps just over a second, so the assertion holds only if the text is read anew on each
        // call and changes at one-second resolution.
        Thread.sleep(1100)
        assertNotEquals(first, DateUtils.getDateWithTime())
    }
}
