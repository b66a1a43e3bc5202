/*
 * Drives the home feed of MainActivity under Robolectric. The first test uses the default data and
 * follows the three tabs (Tüm, Canlı, VIP), paging, pull-to-refresh and the tap that opens a
 * match. The second uses its own file and follows the end of paging, a restart after refresh and
 * tab changes, and the feed after its server stops. The companion holds helpers that HomeRulesTest
 * also uses: reaching HomeFragment through the NavHostFragment, waiting for a row count with a
 * diagnostic message, scrolling to the end, calling the refresh listener, clicking by text and
 * idling the looper for wall-clock time.
 */
package com.brabero.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brabero.AppHarness
import com.brabero.AppHarness.itemCount
import com.brabero.AppHarness.texts
import com.brabero.AppHarness.waitUntil
import com.brabero.R
import com.brabero.data.SharedPreferenceStorage
import com.brabero.ui.home.HomeFragment
import com.brabero.ui.live.info.LiveMatchInfoActivity
import com.brabero.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Job 3: the home feed (HomeFragment, the first tab of MainActivity) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    @Test
    fun homeFeedLoadsSwitchesTabsRefreshesAndOpensAMatch() {
        val main = AppHarness.launch(MainActivity::class.java)
        val root = main.window.decorView
        // The default data shows five posts on the first load. The season and the statistic loaded
        // with it are checked next.
        waitCount(main, 5)
        assertEquals("2020", SharedPreferenceStorage(main).season)
        assertEquals("% 60", main.findViewById<TextView>(R.id.tvOranStats).text)
        // A positive width shows the progress view was sized from the statistic.
        assertTrue(main.findViewById<View>(R.id.viewProgress).layoutParams.width > 0)
        // The loading dialog must be closed once the posts show.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf("Ahmet Yılmaz", "Güven: 8/10", "Süper Lig", day(0), "15:30", "Galatasaray", "2  -  1", "67",
            "Fenerbahçe", main.getString(R.string.vip_comment)), texts(row(main, 0)))

        click(root, "Canlı Tahminler")
        waitCount(main, 5)
        click(root, "Tüm Tahminler")
        // Back on Tüm Tahminler, the five posts show at once, without a new wait.
        assertEquals(5, itemCount(root, R.id.feedRecyclerView))
        // Page 2 comes after the live tab is shown again (a scroll without idling): it goes to its own tab alone.
        main.findViewById<RecyclerView>(R.id.feedRecyclerView).scrollBy(0, 100000)
        click(root, "Canlı Tahminler")
        // feedAllList caches the Tüm tab's posts. It reaches ten while the live tab still shows
        // its own five.
        waitUntil { homeFragment(main).feedAllList.size == 10 }
        assertEquals(5, itemCount(root, R.id.feedRecyclerView))
        click(root, "Tüm Tahminler")
        assertEquals(10, itemCount(root, R.id.feedRecyclerView))

        refresh(main)
        // The refresh opens the loading dialog. It must close, and the swipe indicator must be
        // off, once the five posts of the first page are back.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        waitCount(main, 5)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(main.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing)
        click(root, "VIP")
        waitCount(main, 5)
        click(root, "Tüm Tahminler")
        // Tüm shows five again after the VIP tab, so the refresh has reset its list from ten.
        assertEquals(5, itemCount(root, R.id.feedRecyclerView))

        // A tap on the first post's layout must start LiveMatchInfoActivity with that post's
        // eventId.
        row(main, 0).findViewById<View>(R.id.layout).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(LiveMatchInfoActivity::class.java.name, started.component!!.className)
        assertEquals(1001, started.getIntExtra("eventId", 0))
    }

    /**
     * Own data file (page size 2, 3 posts, events of yesterday and tomorrow): paging ends, and starts again after a
     * refresh or a tab change; then its server goes away.
     */
    @Test
    fun ownDataPagesUntilAnEmptyPageAndKeepsItsPostsWhenTheServerFails() {
        AppHarness.startApp()
        AppHarness.withOwnData("/home/feed-data.json") { own ->
            val main = AppHarness.launch(MainActivity::class.java)
            val root = main.window.decorView
            // With page size 2, the first load shows two posts, and the third comes on scroll.
            waitUntil { itemCount(root, R.id.feedRecyclerView) >= 2 }
            assertEquals("2021", SharedPreferenceStorage(main).season)
            assertEquals("% 50", main.findViewById<TextView>(R.id.tvOranStats).text)
            // The first post has no confidence, score or odds and shows the VIP comment. The
            // second shows a full-time score, FT, and its Maç Sonucu pick at 1.5.
            assertEquals(listOf("Deniz Ak", "1. Lig", day(1), "21:45", "Bursaspor", "Samsunspor",
                main.getString(R.string.vip_comment)), texts(row(main, 0)))
            assertEquals(listOf("Can Er", "Güven: 9/10", "1. Lig", day(-1), "09:05", "Altay", "2  -  0", "FT", "Göztepe",
                "Maç Sonucu  1", "1.5"), texts(row(main, 1)))

            val home = homeFragment(main)
            scrollToEnd(main)
            waitCount(main, 3)
            // The first scroll brings the third post. The second asks for page 3, which is empty.
            // A third scroll asks for nothing, so the page stays 3 and the count 3.
            scrollToEnd(main)
            waitUntil { home.currentPageFeed == 3 }
            scrollToEnd(main)
            idleFor(500)
            assertEquals(3, home.currentPageFeed)
            assertEquals(3, itemCount(root, R.id.feedRecyclerView))

            // After the end, a refresh brings page 1, and a scroll page 2 again.
            refresh(main)
            // After refresh, paging starts over from page 1 and a scroll brings the third post
            // again.
            waitUntil { itemCount(root, R.id.feedRecyclerView) >= 2 }
            scrollToEnd(main)
            waitCount(main, 3)
            // After the live tab's empty page (it has one post), this tab still asks for its next page.
            click(root, "Canlı Tahminler")
            waitCount(main, 1)
            scrollToEnd(main)
            // isLastPageFeed is private, so it is read by reflection. It turns true after the live
            // tab's empty page, and the next lines check that the Tüm tab's scroll still raises
            // currentPageFeed by one.
            val lastPage = HomeFragment::class.java.getDeclaredField("isLastPageFeed").apply { isAccessible = true }
            waitUntil { lastPage.getBoolean(home) }
            val page = home.currentPageFeed
            click(root, "Tüm Tahminler")
            scrollToEnd(main)
            waitUntil { home.currentPageFeed == page + 1 }

            // With the server stopped, the VIP load has a second to fail. Tüm must still show its
            // three cached posts.
            own.stop()
            click(root, "VIP")
            idleFor(1000)
            click(root, "Tüm Tahminler")
            assertEquals(3, itemCount(root, R.id.feedRecyclerView))
        }
    }

    companion object {
        /**
         * Formats today plus offset days as dd.MM.yyyy, the form the feed rows show. An offset of
         * -1 gives yesterday.
         */
        fun day(offset: Long): String = LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

        /**
         * The nav host's primary navigation fragment is the shown destination. The cast holds only
         * while the home tab is shown.
         */
        fun homeFragment(main: MainActivity) = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                as NavHostFragment).childFragmentManager.primaryNavigationFragment as HomeFragment

        /**
         * A timeout of waitUntil comes as IllegalStateException. It is rethrown as an
         * AssertionError giving the shown count, the Tüm, live and VIP current pages, and each
         * tab's cached list size, in that order.
         */
        fun waitCount(main: MainActivity, n: Int) = try {
            waitUntil { itemCount(main.window.decorView, R.id.feedRecyclerView) == n }
        } catch (e: IllegalStateException) {
            val home = homeFragment(main)
            throw AssertionError("$n posts expected, ${itemCount(main.window.decorView, R.id.feedRecyclerView)} shown; pages " +
                "${home.currentPageFeed}/${home.currentPageLiveFeed}/${home.currentPageVipFeed}, cached " +
                "${home.feedAllList.size}/${home.feedAllLiveList.size}/${home.feedAllVipList.size}")
        }

        fun row(main: MainActivity, position: Int): View =
            main.findViewById<RecyclerView>(R.id.feedRecyclerView).findViewHolderForAdapterPosition(position)!!.itemView

        /**
         * Jumps to the adapter's last item and drains the main looper so the scroll's load request
         * runs. With an empty adapter, the position is -1.
         */
        fun scrollToEnd(main: MainActivity) {
            val list = main.findViewById<RecyclerView>(R.id.feedRecyclerView)
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Pulls to refresh: the listener the fragment set. */
        fun refresh(main: MainActivity) {
            // mListener is SwipeRefreshLayout's private field for the listener the fragment set.
            // Calling onRefresh on it skips the swipe gesture.
            val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            (field.get(main.findViewById(R.id.swipeLayout)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        }

        /**
         * Clicks the first view, depth first, whose text equals text exactly, then drains the
         * looper. A text that is not found throws at the !!.
         */
        fun click(root: View, text: String) = find(root, text)!!.performClick().also { shadowOf(Looper.getMainLooper()).idle() }

        private fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

        /**
         * Idles the main looper every 20 ms for ms of wall-clock time, so work posted from
         * background threads in that time also reaches the main thread.
         */
        fun idleFor(ms: Long) {
            val end = System.currentTimeMillis() + ms
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }
}
