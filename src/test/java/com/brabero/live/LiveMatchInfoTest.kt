/*
 * Tests LiveMatchInfoActivity opened by an intent whose eventId extra comes from
 * LiveMatchInfoActivityArgs. It covers a football match's header, form dots, five tabs and their
 * lists, the title tap that finishes, and the end of its timer on destroy. It also covers tabs
 * chosen before their data arrives, the statistics adapter on its own, and a basketball match's
 * quarter scores and three tabs. open steps the ActivityController by hand so a hook can run
 * between create and start. items binds every adapter position to a new holder, so rows off screen
 * are read too.
 */
package com.brabero.live

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brabero.AppHarness
import com.brabero.AppHarness.texts
import com.brabero.AppHarness.waitUntil
import com.brabero.R
import com.brabero.model.api.live.Statistics
import com.brabero.ui.live.adapter.StatsAdapter
import com.brabero.ui.live.info.LiveMatchInfoActivity
import com.brabero.ui.live.info.LiveMatchInfoActivityArgs
import com.brabero.ui.live.info.LiveMatchInfoViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Job 7: LiveMatchInfoActivity opened as the navigation action opens it (extra eventId), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LiveMatchInfoTest {

    private lateinit var controller: ActivityController<LiveMatchInfoActivity>
    private lateinit var screen: LiveMatchInfoActivity
    private lateinit var viewModel: LiveMatchInfoViewModel

    /** Opens the screen as AppHarness.launch does; [created] runs once it is created, before its first data comes. */
    private fun open(eventId: Int, created: () -> Unit = {}) {
        // toBundle gives the extras the navigation action would pass, so the activity reads
        // eventId as it does in the app.
        val intent = Intent(RuntimeEnvironment.getApplication(), LiveMatchInfoActivity::class.java)
            .putExtras(LiveMatchInfoActivityArgs(eventId).toBundle())
        AppHarness.startApp()
        // Only create runs here, so the view model can be fetched and created can attach observers
        // before start and resume begin loading.
        controller = Robolectric.buildActivity(LiveMatchInfoActivity::class.java, intent).create()
        screen = controller.get()
        viewModel = ViewModelProvider(screen).get(LiveMatchInfoViewModel::class.java)
        created()
        controller.start().postCreate(null).resume().visible().topActivityResumed(true)
        // open returns only once both the odds list and the standings list hold a value.
        waitUntil { viewModel.getOddsList.value != null && viewModel.getStandingList.value != null }
    }

    private fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()

    private fun tabs() = texts(screen.findViewById(R.id.layoutHeader))

    private fun tab(name: String) {
        clickText(screen.findViewById(R.id.layoutHeader), name)
        waitUntil { true }
    }

    /** The rows the list's adapter holds, each bound to a new holder (the screen shows only some of them). */
    private fun items(id: Int): List<View> = items(screen.findViewById<RecyclerView>(id))

    @Suppress("UNCHECKED_CAST")
    private fun items(rv: RecyclerView): List<View> = rv.let {
        // Each position gets its own holder from createViewHolder with its view type, then
        // bindViewHolder. Laid-out children are not used.
        val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        (0 until adapter.itemCount).map { adapter.createViewHolder(rv, adapter.getItemViewType(it)).also { h -> adapter.bindViewHolder(h, it) }.itemView }
    }

    private fun rows(id: Int) = items(id).map { texts(it) }

    private fun dots(vararg ids: Int) = ids.map {
        // Reads each image's GradientDrawable background colour and maps the three listed values
        // to W, D and L, anything else to ?. A background of another type, or without a colour,
        // throws.
        when ((screen.findViewById<ImageView>(it).background as GradientDrawable).color!!.defaultColor) {
            0xFF43A047.toInt() -> "W"; 0xFFFDD835.toInt() -> "D"; 0xFFE53935.toInt() -> "L"; else -> "?"
        }
    }

    /** Team name, rank text colour and whether the draw column shows, per standings row. */
    private fun standings() = items(R.id.maintRV).map {
        val name = it.findViewById<TextView>(R.id.tvTeamName)
        // The second value is true when the name's text colour equals the one listed value. In
        // both match tests, only the two teams of the match have it.
        Triple(name.text.toString(), name.currentTextColor == 0xFFFFC107.toInt(), it.findViewById<View>(R.id.tvDraw).visibility == View.VISIBLE)
    }

    /**
     * The header shows the date as dd-MM-yyyy, so today's date is formatted that way to compare.
     */
    private val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))

    @Test
    fun footballMatchShowsItsHeaderAndEachTabAndStopsItsTimerAtDestroy() {
        val before = timerThreads()
        open(1001)
        // Subtracting the threads seen before open leaves the ones this screen started. ended
        // checks them after destroy.
        val started = timerThreads() - before
        assertEquals(listOf("Süper Lig", today, "15:30", "Galatasaray", "Fenerbahçe", "2 - 1", "IY 1-0", "67"),
            listOf(R.id.textViewLeague, R.id.tvDate, R.id.tvTime, R.id.tvHomeTitleName, R.id.tvAwayTitleName,
                R.id.textViewScore, R.id.textViewFirstHalf, R.id.tvMinutes).map { text(it) })
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.viewDot).visibility)
        // The first five dots are the home team's results, the last five the away team's.
        assertEquals(listOf("W", "W", "D", "L", "W", "W", "L", "W", "D", "W"), dots(R.id.imgHomeOne, R.id.imgHomeTwo,
            R.id.imgHomeThree, R.id.imgHomeFour, R.id.imgHomeFive, R.id.imgAwayOne, R.id.imgAwayTwo, R.id.imgAwayThree,
            R.id.imgAwayFour, R.id.imgAwayFive))
        assertEquals(listOf("Maç Bilgileri", "Kadrolar", "İstatistikler", "Oranlar", "Puan Durumu"), tabs())

        // details open by themselves
        val details = rows(R.id.maintRV)
        // Seven detail rows. The minute is first in row 0 and last in row 2, so rows order their
        // texts two ways.
        assertEquals(7, details.size)
        assertEquals(listOf("23'", "Emre Kaya", "Burak Şahin"), details[0])
        assertEquals(listOf("Cem Yurt", "Onur Baş", "46'"), details[2])

        tab("Kadrolar")
        assertEquals(11, rows(R.id.maintRV).size)
        // subRv has four rows, three of them with more than three texts.
        assertEquals(listOf(4, 3), rows(R.id.subRv).let { listOf(it.size, it.count { r -> r.size > 3 }) })
        // the minute's reload goes back to the first tab: its details, without the lineup's views
        val shown = viewModel.getLiveMatchDetail.value
        // getLiveMatchInfo is the reload the timer runs. Its new details replace the lineup tab's
        // list and hide the lineup header and substitutes.
        viewModel.getLiveMatchInfo(1001)
        waitUntil { viewModel.getLiveMatchDetail.value !== shown }
        assertEquals(listOf(7, View.GONE, View.GONE), listOf(rows(R.id.maintRV).size,
            screen.findViewById<View>(R.id.lineUpHeader).visibility, screen.findViewById<View>(R.id.layoutSub).visibility))
        tab("İstatistikler")
        assertEquals(listOf("58%", "Topla Oynama", "42%"), rows(R.id.maintRV).first())
        tab("Oranlar")
        val odds = items(R.id.maintRV)
        // Each odds row shows only its group title. Its rates are in the nested rvRate list, which
        // is bound and read separately.
        assertEquals(listOf("Maç Sonucu", "Alt/Üst", "Karşılıklı Gol"), odds.map { texts(it).single() })
        assertEquals(listOf(listOf("1", "1.85"), listOf("X", "3.40"), listOf("2", "4.10")),
            items(odds[0].findViewById<RecyclerView>(R.id.rvRate)).map { texts(it) })
        tab("Puan Durumu")
        val table = standings()
        assertEquals(8, table.size)
        // Only the two teams of this match carry the marked colour, and every row shows the draw
        // column.
        assertEquals(listOf("Galatasaray", "Fenerbahçe"), table.filter { it.second }.map { it.first })
        assertTrue(table.all { it.third })

        screen.findViewById<View>(R.id.toolbar_title).performClick()
        assertTrue(screen.isFinishing)
        // Taking the rest of the lifecycle to destroy must end the timer thread open started.
        controller.pause().stop().destroy()
        assertEquals(listOf(true), ended(started))
    }

    @Test
    fun tabsOpenedBeforeTheirDataArrivedShowIt() {
        // the user opens three tabs as the details come, before the lineups, statistics and odds
        var opened = false
        open(1001) {
            // Observing before start makes the clicks happen as the first details arrive, while
            // lineups, statistics and odds are still loading. opened keeps them to that first
            // value.
            viewModel.getLiveMatchDetail.observeForever {
                if (!opened) listOf("Kadrolar", "İstatistikler", "Oranlar").forEach { clickText(screen.findViewById(R.id.layoutHeader), it) }
                opened = true
            }
        }
        // Oranlar, the last tab clicked, shows its three groups once the odds come. The other tabs
        // then show their own rows.
        assertEquals(3, rows(R.id.maintRV).size)
        tab("Kadrolar")
        assertEquals(11, rows(R.id.maintRV).size)
        tab("İstatistikler")
        assertEquals(8, rows(R.id.maintRV).size)
    }

    @Test
    fun statisticsRowsShowTheirValuesAndOnlyTheirOwnTypesAwayValue() {
        val app = RuntimeEnvironment.getApplication()
        // Home has three statistics and away two. Rows match by type name, so Ofsayt, with no away
        // entry, shows no away value. A whole number such as 7.0 shows as 7.
        val adapter = StatsAdapter(app, arrayListOf(Statistics("Gol Beklentisi", 1.05), Statistics("Korner", 7.0), Statistics("Ofsayt", 2.0)),
            arrayListOf(Statistics("Gol Beklentisi", 0.8), Statistics("Korner", 3.0)))
        // One holder is rebound for each of the three positions and read after each bind.
        val row = adapter.createViewHolder(FrameLayout(app), 0)
        assertEquals(listOf(listOf("1.05", "Gol Beklentisi", "0.8"), listOf("7", "Korner", "3"), listOf("2", "Ofsayt")),
            (0..2).map { adapter.bindViewHolder(row, it); texts(row.itemView) })
    }

    @Test
    fun basketballMatchShowsQuarterScoresAndSkipsLineupsAndStatistics() {
        open(2001)
        assertEquals(listOf("Basketbol Süper Ligi", "Anadolu Efes", "Fenerbahçe Beko", "55 - 53", "IY 40-41", "28"),
            listOf(R.id.textViewLeague, R.id.tvHomeTitleName, R.id.tvAwayTitleName, R.id.textViewScore,
                R.id.textViewFirstHalf, R.id.tvMinutes).map { text(it) })
        assertEquals(listOf("Maç Bilgileri", "Oranlar", "Puan Durumu"), tabs())
        // Five quarter rows, QT included, each with home and away points.
        assertEquals(listOf(listOf("Q1", "22", "20"), listOf("Q2", "18", "21"), listOf("Q3", "15", "12"),
            listOf("Q4", "0", "0"), listOf("QT", "0", "0")), rows(R.id.basketballScoreRV))
        // For basketball, the shared list is hidden and details, lineups and statistics are never
        // loaded.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.maintRV).visibility)
        assertNull(viewModel.getLiveMatchDetail.value)
        assertNull(viewModel.getLiveMatchLineUp.value)
        assertNull(viewModel.getLiveMatchStat.value)

        // the minute's reload (what the timer runs) shows the same tabs and quarters again, not a second set
        val before = viewModel.getLiveMatchList.value
        viewModel.getLiveMatchInfo(2001)
        waitUntil { viewModel.getLiveMatchList.value !== before }
        assertEquals(listOf("Maç Bilgileri", "Oranlar", "Puan Durumu"), tabs())
        assertEquals(5, items(R.id.basketballScoreRV).size)

        tab("Oranlar")
        // Basketball has two odds groups.
        assertEquals(2, rows(R.id.maintRV).size)
        tab("Puan Durumu")
        val table = standings()
        assertEquals(6, table.size)
        assertEquals(listOf("Anadolu Efes", "Fenerbahçe Beko"), table.filter { it.second }.map { it.first })
        // Six standings rows, none with a draw column, and the two teams of the match are marked.
        assertTrue(table.none { it.third })
    }
}
