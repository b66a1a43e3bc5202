/*
 * Drives the live-match tab of MainActivity under Robolectric and checks its league lists,
 * event-type header tabs, pull-to-refresh, row clicks and per-minute reload timer. Every test
 * begins with openLiveTab, which launches MainActivity, waits for MainViewModel's event types,
 * selects the live item in the bottom navigation and drains the main looper so the destination
 * fragment exists. Views are read back as lists of texts through AppHarness.texts, so each
 * assertion compares plain strings in screen order. The timer check snapshots the java.util.Timer
 * threads before the tab opens, so only the ones the tab started are later expected to end.
 */
package com.brabero.live

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brabero.AppHarness
import com.brabero.AppHarness.itemCount
import com.brabero.AppHarness.texts
import com.brabero.AppHarness.waitUntil
import com.brabero.R
import com.brabero.ui.live.LiveMatchViewModel
import com.brabero.ui.live.adapter.LiveMatchAdapter
import com.brabero.ui.live.info.LiveMatchInfoActivity
import com.brabero.ui.main.MainActivity
import com.brabero.ui.main.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Taps the text view under [root] that shows [text] (a header tab). */
internal fun clickText(root: View, text: String) {
    // Collects candidate views. findViewsWithText matches any text that contains the string,
    // ignoring case, so "Futbol" could also match a longer label.
    val found = ArrayList<View>()
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    // Keeps only exact matches. single throws if no view or more than one view shows exactly this
    // text, and the cast fails if a match is not a TextView.
    found.single { (it as TextView).text.toString() == text }.performClick()
}

/** The java.util.Timer threads now running. */
internal fun timerThreads() = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }.toSet()

/** For each of [threads], whether it has ended (waiting up to two seconds). */
internal fun ended(threads: Set<Thread>) = threads.map { it.join(2000); !it.isAlive }

/** Job 5: the live tab (LiveMatchListFragment) as the bottom navigation opens it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LiveMatchListTest {

    /**
     * Set by openLiveTab and read later for the bottom navigation and the started activity, so
     * openLiveTab must run first in each test.
     */
    private lateinit var main: MainActivity

    private fun openLiveTab(): Fragment {
        main = AppHarness.launch(MainActivity::class.java)
        val mainViewModel = ViewModelProvider(main).get(MainViewModel::class.java)
        // Switches tabs only once the event types have arrived, because the header tabs asserted
        // below are built from them.
        waitUntil { mainViewModel.getEventType.value != null }
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.liveMatchListFragment
        // Runs the queued main-looper work so the navigation transaction completes before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The primary navigation fragment is the current destination. The !! fails the test if
        // navigation produced none.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * The labels of the event-type tabs, in layout order.
     */
    private fun header(root: View) = texts(root.findViewById(R.id.layoutHeader))

    /** Each league row: its name, then the texts of each of its event rows. */
    private fun leagues(root: View) = root.findViewById<RecyclerView>(R.id.liveMatchListRV).let { list ->
        (0 until list.childCount).map { i ->
            val events = list.getChildAt(i).findViewById<RecyclerView>(R.id.rvEvents)
            // Treats the first text in a league row as its name. Only children that are laid out
            // are counted, so off-screen rows are not read.
            texts(list.getChildAt(i)).first() to (0 until events.childCount).map { texts(events.getChildAt(it)) }
        }
    }

    /**
     * Assumes at least one league with one laid-out event. getChildAt returns null otherwise, and
     * the next call then throws.
     */
    private fun firstEventRow(root: View): View =
        root.findViewById<RecyclerView>(R.id.liveMatchListRV).getChildAt(0).findViewById<RecyclerView>(R.id.rvEvents).getChildAt(0)

    /**
     * Setting isRefreshing from code shows the spinner without notifying the listener, so
     * onRefresh is called directly through the private mListener field, as a user pull would call
     * it.
     */
    private fun pullToRefresh(swipe: SwipeRefreshLayout) {
        swipe.isRefreshing = true
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe).let { (it as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
    }

    @Test
    fun liveTabListsLeaguesWithTheirEventsSwitchesTypeRefreshesOpensAMatchAndStopsItsTimerWhenLeft() {
        // Snapshot taken before the tab opens, so the set difference below holds only the timer
        // threads the tab itself started.
        val timers = timerThreads()
        val fragment = openLiveTab()
        val started = timerThreads() - timers
        val root = fragment.requireView()
        val viewModel = ViewModelProvider(fragment).get(LiveMatchViewModel::class.java)
        // Waits until at least one league row exists before reading the lists.
        waitUntil { itemCount(root, R.id.liveMatchListRV) > 0 }
        assertEquals(listOf("Futbol", "Basketbol"), header(root))
        // time, minute or status, home team, score, half-time score, away team, score, half-time score
        assertEquals(listOf(
            "Süper Lig" to listOf(listOf("11:30", "FT", "Başakşehir", "3", "1", "Sivasspor", "1", "1"),
                listOf("15:30", "67 '", "Galatasaray", "2", "1", "Fenerbahçe", "1", "0"),
                listOf("16:00", "HT", "Beşiktaş", "0", "0", "Trabzonspor", "0", "0")),
            "Premier League" to listOf(listOf("12:00", "FT", "Manchester City", "2", "1", "Tottenham", "2", "0"),
                listOf("16:00", "23 '", "Arsenal", "0", "0", "Chelsea", "1", "0"))), leagues(root))
        val rows = root.findViewById<RecyclerView>(R.id.liveMatchListRV).getChildAt(0).findViewById<RecyclerView>(R.id.rvEvents)
        // The dot is visible only on the row whose status is a running minute ("67 '"). It is gone
        // for the FT and HT rows.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE),
            (0..2).map { rows.getChildAt(it).findViewById<View>(R.id.viewDot).visibility })

        clickText(root.findViewById(R.id.layoutHeader), "Basketbol")
        // firstOrNull tolerates the list being empty for a moment while the new type loads.
        waitUntil { leagues(root).firstOrNull()?.first == "Basketbol Süper Ligi" }
        assertEquals(listOf("Basketbol Süper Ligi" to listOf(listOf("14:00", "FT", "Darüşşafaka", "85", "45", "Pınar Karşıyaka", "81", "36"),
            listOf("17:30", "28 '", "Anadolu Efes", "55", "40", "Fenerbahçe Beko", "53", "41"))), leagues(root))

        // pull to refresh reloads the chosen type
        val before = viewModel.getLiveMatchList.value
        val swipe = root.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
        pullToRefresh(swipe)
        // Compares by identity: any new list object counts as a reload, even if its contents equal
        // the old ones.
        waitUntil { viewModel.getLiveMatchList.value !== before }
        assertTrue(!swipe.isRefreshing)
        // single also proves that exactly one league remains, so the refresh reloaded Basketbol
        // and not the first type.
        assertEquals("Basketbol Süper Ligi", leagues(root).single().first)

        firstEventRow(root).performClick()
        // nextStartedActivity returns the intent recorded by the shadow when the row was clicked.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LiveMatchInfoActivity::class.java.name, next.component!!.className)
        // The first Basketbol event (Darüşşafaka) must open LiveMatchInfoActivity with eventId
        // 2003 in its extras.
        assertEquals(2003, next.extras!!.getInt("eventId"))

        // leaving the tab ends the minute's reload timer
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.homeFragment
        // Drains the looper so the fragment switch happens and the live tab's view is torn down.
        shadowOf(Looper.getMainLooper()).idle()
        // ended joins each thread for up to two seconds. listOf(true) means exactly one timer
        // thread was started and it has stopped.
        assertEquals(listOf(true), ended(started))
    }

    @Test
    fun aRecycledEventRowShowsNoMinuteForAMatchWithoutOne() {
        // Runs the block against the data in /live-minutes.json instead of the default data.
        AppHarness.withOwnData("/live-minutes.json") {
            val root = openLiveTab().requireView()
            waitUntil { itemCount(root, R.id.liveMatchListRV) > 0 }
            val events = root.findViewById<RecyclerView>(R.id.liveMatchListRV).getChildAt(0).findViewById<RecyclerView>(R.id.rvEvents)
            val adapter = events.adapter as LiveMatchAdapter
            // A single holder of view type 0 is bound twice, to imitate a recycled row.
            val row = adapter.createViewHolder(events, 0)
            // Position 0 shows "67 '". Position 1 has no minute, so the recycled row must be
            // cleared to "" rather than keep the old text.
            assertEquals(listOf("67 '", ""), (0..1).map { adapter.bindViewHolder(row, it); row.tvMinutes.text.toString() })
        }
    }

    @Test
    fun noLiveMatchShowsTheEmptyTextATypeWithoutLiveScoresHasNoHeaderTabAndAFailedRefreshEnds() {
        AppHarness.withOwnData("/live-none.json") { own ->
            val fragment = openLiveTab()
            val root = fragment.requireView()
            val viewModel = ViewModelProvider(fragment).get(LiveMatchViewModel::class.java)
            // Waits for a non-null list rather than for rows, since this data has no live match
            // and rows never appear.
            waitUntil { viewModel.getLiveMatchList.value != null }
            // Only Futbol has a tab: the other event type has no live scores in this data.
            assertEquals(listOf("Futbol"), header(root))
            assertEquals(View.VISIBLE, root.findViewById<TextView>(R.id.tvEmpty).visibility)
            assertEquals(View.GONE, root.findViewById<View>(R.id.liveMatchListRV).visibility)

            // the backend is gone: the refresh fails, its spinner and loading dialog end and its message shows
            own.stop()
            val swipe = root.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
            pullToRefresh(swipe)
            // The spinner must be cleared on failure too; otherwise this wait never ends.
            waitUntil { !swipe.isRefreshing }
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            // Only checks that some toast text was shown, not its wording.
            assertNotNull(ShadowToast.getTextOfLatestToast())
        }
    }
}
