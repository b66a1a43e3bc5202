/*
 * Walks the standings tab of MainActivity from a country list to a league list to a league table.
 * All three levels are shown in the same countryRV list. openStandings selects the tab and waits
 * for rows, tapRow clicks a row by adapter position, and rows returns every text in the list
 * flattened in order. The tests check the drill-down and its layouts showing the chosen country
 * and league, the table header toggles, a view recreated by detach and attach, the rank badge
 * drawable chosen for each table row, and a tab opened before the event types load.
 */
package com.brabero.standings

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabero.AppHarness
import com.brabero.AppHarness.itemCount
import com.brabero.AppHarness.texts
import com.brabero.AppHarness.waitUntil
import com.brabero.R
import com.brabero.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 6: the standings tab of MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StandingsTest {

    @Test
    fun standingsTabLeadsFromCountryToLeagueToTheFirstGroupsTable() {
        val main = AppHarness.launch(MainActivity::class.java)
        // Waits for the home feed first, because the league list below depends on the season the
        // home tab sets.
        waitUntil { itemCount(main.window.decorView, R.id.feedRecyclerView) > 0 }
        val root = openStandings(main)
        assertEquals(listOf("Futbol", "Basketbol"), texts(root.findViewById(R.id.layoutHeader)))
        assertEquals(listOf("Türkiye", "İngiltere"), rows(root))
        val list = root.findViewById<RecyclerView>(R.id.countryRV)
        assertEquals(listOf(R.color.colorWhite, R.color.bg_country).map { main.getColor(it) },
            (0..1).map { (list.findViewHolderForAdapterPosition(it)!!.itemView.background as ColorDrawable).color })

        tapRow(root, 0)
        // Season 2020 as stored by the home tab: the 2019 Süper Lig is not offered.
        waitUntil { rows(root) == listOf("Süper Lig", "1. Lig") }
        // Once a country is chosen, its name shows in layoutCountry.
        assertEquals(listOf("Türkiye"), texts(root.findViewById(R.id.layoutCountry)))

        tapRow(root, 0)
        waitUntil { rows(root).take(2) == listOf("1", "Galatasaray") }
        // rows flattens the table, so these ten texts are the first team's row, rank first.
        assertEquals(listOf("1", "Galatasaray", "10", "7", "2", "1", "21", "10", "11", "23"), rows(root).take(10))
        assertEquals(listOf("Süper Lig"), texts(root.findViewById(R.id.layoutLeague)))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.standingHeader).visibility)

        val headers = listOf(R.id.tvTotalHeader, R.id.tvHomeHeader, R.id.tvAwayHeader).map { root.findViewById<View>(it) }
        headers[1].performClick()
        // A second click on the same header keeps it selected instead of toggling it off, and the
        // other two stay unselected.
        headers[1].performClick()
        assertEquals(listOf(false, true, false), headers.map { it.isSelected })

        // Away and back: the view is destroyed and the kept one shown again; it still follows the event type.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        val standings = host.primaryNavigationFragment!!
        // commitNow applies at once. Detaching destroys the fragment's view, and attaching creates
        // a new one on the same fragment.
        host.beginTransaction().detach(standings).commitNow()
        // root is the decor view, so the lookups below find the new views, not the destroyed ones.
        host.beginTransaction().attach(standings).commitNow()

        val basketbol = ArrayList<View>()
        // findViewsWithText matches by substring, ignoring case, and first takes the earliest
        // match.
        root.findViewById<View>(R.id.layoutHeader).findViewsWithText(basketbol, "Basketbol", View.FIND_VIEWS_WITH_TEXT)
        basketbol.first().performClick()
        waitUntil { rows(root) == listOf("Türkiye") }
        // Switching type resets to the country level, so both breadcrumb layouts are hidden.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.layoutCountry, R.id.layoutLeague).map { root.findViewById<View>(it).visibility })
    }

    @Test
    fun rankBadgeIsChampionsForPromotionPlayoutForOtherRankTextsElsePlain() {
        AppHarness.withOwnData("/bulletin-standings-data.json") {
            val main = AppHarness.launch(MainActivity::class.java)
            // This data sets season 2021, and the league list depends on the season, so this waits
            // until it is stored.
            waitUntil { main.preferenceStorage.season == "2021" }
            val root = openStandings(main)
            tapRow(root, 0)
            waitUntil { rows(root) == listOf("Bundesliga", "2. Bundesliga", "3. Liga") }
            tapRow(root, 0)
            // Needs all four rows laid out, because the badges of positions 0 to 3 are read next.
            waitUntil { itemCount(root, R.id.countryRV) == 4 && rows(root).take(2) == listOf("1", "Bayern") }

            // Bayern "Promotion - …", Dortmund "", Leipzig none, Köln "Relegation".
            val list = root.findViewById<RecyclerView>(R.id.countryRV)
            // Each getDrawable call returns a new object, so badges are compared by constant
            // state, which drawables from the same resource share.
            val badges = (0 until 4).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvRank).background.constantState }
            assertEquals(listOf(R.drawable.bg_rank_champions, R.drawable.bg_rank, R.drawable.bg_rank, R.drawable.bg_rank_playout)
                .map { main.getDrawable(it)!!.constantState }, badges)
        }
    }

    @Test
    fun standingsOpenedBeforeTheEventTypesHaveLoadedShowNoEventTypeTabs() {
        AppHarness.withOwnData("/bulletin-standings-data.json") { own ->
            // The stand-in is stopped at once, so the event types never load.
            own.stop()
            val main = AppHarness.launch(MainActivity::class.java)
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.standingsFragment
            // Waits only for the list view to exist, since no data ever arrives to fill it.
            waitUntil { main.findViewById<View>(R.id.countryRV) != null }
            // With no event types loaded, the header has no tabs at all.
            assertEquals(emptyList<String>(), texts(main.findViewById(R.id.layoutHeader)))
        }
    }

    private fun openStandings(main: MainActivity): View {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.standingsFragment
        val root = main.window.decorView
        // Returns the decor view, so later lookups also find views recreated after this call.
        waitUntil { itemCount(root, R.id.countryRV) > 0 }
        return root
    }

    private fun rows(root: View) = texts(root.findViewById(R.id.countryRV))

    private fun tapRow(root: View, position: Int) {
        root.findViewById<RecyclerView>(R.id.countryRV).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitUntil { true }
    }
}
