/*
 * Drives the bulletin tab of MainActivity under Robolectric. Each test launches the main screen,
 * switches the bottom navigation to the bulletin destination and waits for its list. It then reads
 * the sport tabs in layoutHeader, the league names in the bulletin adapter's current list and the
 * texts of bound rows. Bet type and league choices go through MaterialDialog bottom sheets in
 * choose. Taps on matches are checked through the next started LiveMatchInfoActivity intent and
 * its eventId extra. Two tests run on their own data file through AppHarness.withOwnData.
 */
package com.brabero.bulletin

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.brabero.AppHarness
import com.brabero.AppHarness.itemCount
import com.brabero.AppHarness.texts
import com.brabero.AppHarness.waitUntil
import com.brabero.R
import com.brabero.model.api.bulletin.Bulletin
import com.brabero.ui.live.info.LiveMatchInfoActivity
import com.brabero.ui.main.MainActivity
import com.brabero.ui.main.MainViewModel
import com.brabero.util.BindingListAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 4: the bulletin tab of MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BulletinTest {

    @Test
    fun bulletinTabShowsTodaysBulletinsWithOddsAndATapOpensTheMatch() {
        // feedLoaded waits for the home feed's first rows before the tab changes. openBulletin
        // then waits for at least one bulletin row.
        val root = openBulletin(AppHarness.launch(MainActivity::class.java).also { feedLoaded(it) })
        assertEquals(listOf("Futbol", "Basketbol"), texts(root.findViewById(R.id.layoutHeader)))
        // Group [1]: 1. Lig has no odds of that group, so it is left out.
        assertEquals(listOf("Süper Lig", "Premier League"), leagues(root))
        val first = row(root, 0)
        // take(10) keeps the row's own texts: league, both teams, three outcome and rate pairs and
        // the +7 text. It drops the texts of the events in its nested list.
        assertEquals(listOf("Süper Lig", "Başakşehir", "Sivasspor", "1", "1.9", "X", "3.3", "2", "3.9", "+7"), texts(first).take(10))
        // The country image is set asynchronously, so the test waits until the ImageView has a
        // drawable.
        waitUntil { first.findViewById<ImageView>(R.id.countryImage).drawable != null }

        // A tap on the row itself opens event 1003. A tap on the total view of the nested list's
        // second holder opens 1001.
        first.performClick()
        assertEquals(1003, openedEventId())
        // The second event's total: Galatasaray - Fenerbahçe.
        first.findViewById<RecyclerView>(R.id.rvEvents).findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<View>(R.id.textViewRateAll).performClick()
        assertEquals(1001, openedEventId())
    }

    @Test
    fun betTypeChoiceReloadsWithThatGroupAndTypeTwoOffersItsOwnGroups() {
        val root = openBulletin(AppHarness.launch(MainActivity::class.java).also { feedLoaded(it) })
        val betType = root.findViewById<TextView>(R.id.tvBahisType)
        // choose returns every choice the sheet showed, so this checks football's three bet types
        // as well as picking Alt/Üst.
        assertEquals(listOf("Maç Sonucu", "Alt/Üst", "Karşılıklı Gol"), choose(betType, "Alt/Üst"))
        assertEquals("Alt/Üst", betType.text.toString())
        // Group [2]: rates of the over/under line; 1. Lig now shows, its first event without odds.
        waitUntil { leagues(root) == listOf("Süper Lig", "1. Lig", "Premier League") }
        // Under Alt/Üst, rows carry the line as a label, here Alt 2.5.
        assertTrue(texts(row(root, 0)).contains("Alt 2.5"))

        val types = ArrayList<View>()
        // findViewsWithText matches case-insensitively on contained text, so first() takes the
        // first match in tree order.
        root.findViewById<View>(R.id.layoutHeader).findViewsWithText(types, "Basketbol", View.FIND_VIEWS_WITH_TEXT)
        types.first().performClick()
        // Changing sport puts both labels back to their default texts, Bet type and League.
        assertEquals(listOf("Bet type", "League"), listOf(betType.text.toString(),
            root.findViewById<TextView>(R.id.tvLigChoose).text.toString()))
        waitUntil { leagues(root) == listOf("Basketbol Süper Ligi") }
        // Basketball rows show only the 1 and 2 outcomes with their rates.
        assertTrue(texts(row(root, 0)).containsAll(listOf("1", "1.55", "2", "2.35")))
        // Basketball's sheet lists two bet types. Picking Alt/Üst there reloads with a basketball
        // line, Alt 160.5.
        assertEquals(listOf("Maç Sonucu", "Alt/Üst"), choose(betType, "Alt/Üst"))
        waitUntil { texts(row(root, 0)).contains("Alt 160.5") }
    }

    @Test
    fun typeChosenBackBeforeTypeTwosGroupsHaveLoadedGetsItsListAgain() {
        val root = openBulletin(AppHarness.launch(MainActivity::class.java).also { feedLoaded(it) })
        choose(root.findViewById(R.id.tvBahisType), "Alt/Üst")
        waitUntil { leagues(root) == listOf("Süper Lig", "1. Lig", "Premier League") }
        // Basketbol, then at once Futbol again: Futbol's list of group [1] comes back.
        listOf("Basketbol", "Futbol").forEach { name ->
            ArrayList<View>().also { root.findViewById<View>(R.id.layoutHeader).findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }
                .first().performClick()
        }
        // Two leagues again means Futbol is back on its first group. 1. Lig, shown under Alt/Üst,
        // drops out, and no late basketball reply replaces the list.
        waitUntil { leagues(root) == listOf("Süper Lig", "Premier League") }
    }

    @Test
    fun onlyBulletinsWithOddsShowAndTheLeagueChoiceFiltersThem() {
        AppHarness.withOwnData("/bulletin-standings-data.json") {
            val main = AppHarness.launch(MainActivity::class.java)
            val mainViewModel = ViewModelProvider(main).get(MainViewModel::class.java)
            // With own data, the test waits for MainViewModel's event types and odds groups
            // instead of the home feed before opening the tab.
            waitUntil { mainViewModel.getEventType.value != null && mainViewModel.getOddsGroup.value != null }
            val root = openBulletin(main)
            // Tenis offers no bulletin page; 2. Bundesliga has no odds at all.
            assertEquals(listOf("Futbol"), texts(root.findViewById(R.id.layoutHeader)))
            assertEquals(listOf("Bundesliga", "3. Liga"), leagues(root))
            // 3. Liga's first event has no odds: the no-rate text shows and only Ulm - Halle is listed.
            val third = row(root, 1)
            // row(root, 1) is the 3. Liga row, the second league shown.
            assertTrue(texts(third).containsAll(listOf("No odds yet.", "Ulm", "Halle")))
            assertFalse(texts(third).contains("Aue"))

            val league = root.findViewById<TextView>(R.id.tvLigChoose)
            // The league sheet still lists 2. Bundesliga, which the bulletin list leaves out for
            // having no odds.
            assertEquals(listOf("Bundesliga", "2. Bundesliga", "3. Liga"), choose(league, "3. Liga"))
            assertEquals("3. Liga", league.text.toString())
            // Choosing a league filters the list down to that league alone.
            assertEquals(listOf("3. Liga"), leagues(root))
        }
    }

    @Test
    fun bulletinOpenedBeforeTheEventTypesAndOddsGroupsHaveLoadedShowsNoTabsAndAnEmptyBetTypeList() {
        AppHarness.withOwnData("/bulletin-standings-data.json") { own ->
            // The stand-in is stopped at once, so neither the event types nor the odds groups load.
            own.stop()
            val main = AppHarness.launch(MainActivity::class.java)
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.bulletinFragment
            waitUntil { main.findViewById<View>(R.id.bulletinRV) != null }
            // With no event types loaded, the header gets no sport tabs.
            assertEquals(emptyList<String>(), texts(main.findViewById(R.id.layoutHeader)))
            main.findViewById<View>(R.id.tvBahisType).performClick()
            waitUntil { true }
            // The bet type sheet still opens, with an adapter of zero items.
            assertEquals(0, (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView().adapter!!.itemCount)
        }
    }

    private fun feedLoaded(main: MainActivity) = waitUntil { itemCount(main.window.decorView, R.id.feedRecyclerView) > 0 }

    /**
     * Selecting the bulletin menu item navigates to the bulletin fragment. The decor view is
     * returned so later lookups reach the header, the labels and the list.
     */
    private fun openBulletin(main: MainActivity): View {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.bulletinFragment
        val root = main.window.decorView
        waitUntil { itemCount(root, R.id.bulletinRV) > 0 }
        return root
    }

    /**
     * Reads league names from the adapter's currentList, so every item counts, not only rows laid
     * out on screen.
     */
    @Suppress("UNCHECKED_CAST")
    private fun leagues(root: View) = (root.findViewById<RecyclerView>(R.id.bulletinRV).adapter as BindingListAdapter<Bulletin, *>)
        .currentList.map { it.leagueName }

    /**
     * Works only for positions with a bound holder. An off-screen position gives null and the !!
     * throws.
     */
    private fun row(root: View, position: Int): View =
        root.findViewById<RecyclerView>(R.id.bulletinRV).findViewHolderForAdapterPosition(position)!!.itemView

    /** Opens the label's bottom sheet, taps [text] there; gives the sheet's choices. The sheet must close. */
    private fun choose(label: View, text: String): List<String> {
        label.performClick()
        waitUntil { true }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        val list = dialog.getRecyclerView()
        // Rows are the dialog list's laid-out children. The row whose only text equals text is
        // tapped, and first throws if none matches.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        rows.first { texts(it) == listOf(text) }.performClick()
        // The tap must close the sheet, or the wait fails the test.
        waitUntil { !dialog.isShowing }
        return rows.flatMap { texts(it) }
    }

    private fun openedEventId(): Int {
        // Each call takes the next queued intent started from the application. In the first test,
        // the two calls read the row tap and then the total tap, in that order. A missing eventId
        // extra reads as 0.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LiveMatchInfoActivity::class.java.name, intent.component!!.className)
        return intent.getIntExtra("eventId", 0)
    }
}
