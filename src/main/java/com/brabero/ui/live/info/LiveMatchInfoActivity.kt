/*
 * Shows one live match: a header with the league, teams, logos, score, minute and recent form, and
 * a tabbed list that switches between details, lineups, statistics, odds, standings or basketball
 * quarter scores. Data arrives through the view model's live data in a chain. The info response
 * requests standings and then either the details or, for basketball, the odds. The details request
 * the lineup, the lineup requests statistics, and statistics request odds. Each response stores
 * its data in a field and drops the matching adapter, so that tab is rebuilt from fresh data when
 * next opened, and a timer re-requests the info every minute, restarting the chain.
 */
package com.brabero.ui.live.info

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabero.R
import com.brabero.databinding.ItemStandingsBinding
import com.brabero.model.api.BasketScoreModel
import com.brabero.model.api.EventType
import com.brabero.model.api.Standing
import com.brabero.model.api.live.ExistingTabs
import com.brabero.model.api.live.LineUpModel
import com.brabero.model.api.live.LiveMatchDetail
import com.brabero.model.api.live.StatisticsModel
import com.brabero.model.api.odds.OddsModel
import com.brabero.ui.custom.EventTypeClick
import com.brabero.ui.custom.HeaderView
import com.brabero.ui.live.adapter.BasketBallScoreAdapter
import com.brabero.ui.live.adapter.LineUpAdapter
import com.brabero.ui.live.adapter.LiveMatchDetailAdapter
import com.brabero.ui.live.adapter.OddsAdapter
import com.brabero.ui.live.adapter.StatsAdapter
import com.brabero.util.BindingListAdapter
import com.belmero.util.matchDate
import com.belmero.util.matchHour
import com.belmero.util.setDotColor
import com.belmero.util.svgImageUrl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_live_match_info.*
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LiveMatchInfoActivity : Hilt_LiveMatchInfoActivity() {
    private val liveMatchViewModel: LiveMatchInfoViewModel by viewModels()
    /**
     * Replaced by the first element of each details response; the details observer builds a new
     * adapter on the new list every time.
     */
    var detailList = arrayListOf<LiveMatchDetail>()
    var liveMatchDetailAdapter: LiveMatchDetailAdapter? = null
    var lineUpAdapter: LineUpAdapter? = null
    var lineSubAdapter: LineUpAdapter? = null

    var statsAdapter: StatsAdapter? = null
    var oddsModel = arrayListOf<OddsModel>()
    var oddsAdapter: OddsAdapter? = null
    var standingList = arrayListOf<Standing>()

    /**
     * Read from the launch arguments in onCreate and passed to every view model request, including
     * the timer's.
     */
    var eventId = 0
    /**
     * Starts at 1 and is set to 2 only when an info response reports a basketball event. After
     * that, the details tab shows quarter scores and standings rows hide their draw and goal
     * columns.
     */
    var eventType: Int = 1
    var lineUpModel: LineUpModel? = null
    var statisticsModel: StatisticsModel? = null
    /**
     * Rebuilt in place on each basketball info response; the quarter score adapter is created once
     * on this same list object.
     */
    var basketScoreList = arrayListOf<BasketScoreModel>()
    var basketBallScoreAdapter: BasketBallScoreAdapter? = null
    /**
     * Kept from the latest info response; the lineup and odds observers read its first entry to
     * decide whether to put their data on screen straight away.
     */
    var tabList = arrayListOf<ExistingTabs>()
    /**
     * One timer for the activity's life; onDestroy cancels it, which stops further scheduled
     * refreshes.
     */
    private val timer = Timer()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_match_info)
        // The activity must be started with extras; the !! throws when they are absent.
        eventId = LiveMatchInfoActivityArgs.fromBundle(intent.extras!!).eventId
        toolbar_title.setOnClickListener {
            finish()
        }
        // Starts the chain: the info observer below issues every other request, directly or
        // through the observers it triggers.
        liveMatchViewModel.getLiveMatchInfo(eventId)
        // Only the first event of the response is used; an empty or null list leaves the header as
        // it was.
        liveMatchViewModel.getLiveMatchList.observe(this) {
            if (!it.data.isNullOrEmpty()) {
                val event = it.data?.first()
                // The tab bar is rebuilt from the event's tabs on every info response, including
                // each timer refresh, and the tab list must be non-null here.
                setTab(event?.tabList!!)
                tabList = event?.tabList!!
                // Standings are requested unless leagueId is exactly 0; a null leagueId also
                // enters and is sent as 0.
                if (event?.leagueId == null || event?.leagueId != 0) {
                    liveMatchViewModel.getStandingsList(event?.leagueId ?: 0)
                }
                textViewLeague?.text = event?.leagueName
                leagueImage.svgImageUrl(event?.countryFlag)
                // The dot starts hidden on each response and is only shown again in the
                // running-match branch below.
                viewDot.visibility = GONE
                if (event?.currentMinute != null) {
                    // A null status gives an empty string, which matches neither text check, so
                    // the minute is shown.
                    val status = event?.status?.toString() ?: ""
                    // Half-time or full-time status text replaces the minute. This only runs when
                    // currentMinute is non-null.
                    if (status.contains("HT")) {
                        tvMinutes?.text = status
                    } else if (status.contains("FT")) {
                        tvMinutes?.text = status
                    } else if (status.contains("FT")) {
                        tvMinutes?.text = status
                    } else {
                        // Match is running: show the blinking dot and the current minute
                        viewDot.visibility = VISIBLE
                        (viewDot.background as AnimationDrawable).start()
                        tvMinutes?.text = event?.currentMinute.toString()
                    }
                }
                tvTime?.text = matchHour(event?.eventDate ?: "")
                tvDate?.text = matchDate(event?.eventDate ?: "")
                imgViewHomeLogo.svgImageUrl(event?.homeTeamLogo)
                imgViewAwayLogo.svgImageUrl(event?.awayTeamLogo)
                // The same logo and name fields fill two sets of views, the title row and the
                // score row.
                homeImage?.svgImageUrl(event?.homeTeamLogo)
                awayImage?.svgImageUrl(event?.awayTeamLogo)
                tvHomeTitleName.text = event?.homeTeamName
                tvAwayTitleName.text = event?.awayTeamName
                textViewHomeTeam?.text = event?.homeTeamName
                textViewAwayTeam?.text = event?.awayTeamName
                // The score line appears only once homeTeamScore is set; a null away score then
                // shows as 0, so home 2 with no away value reads "2 - 0".
                if (event?.homeTeamScore != null) {
                    textViewScore.text = "${event?.homeTeamScore ?: 0} - ${event?.awayTeamScore ?: 0}"
                }
                // The half-time line likewise needs the home half-time value; home 1 and away 0
                // give "IY 1-0".
                if (event?.halfTimeScore?.home != null) {
                    textViewFirstHalf?.text =
                        "IY ${event?.halfTimeScore?.home ?: 0}-${event?.halfTimeScore?.away ?: 0}"
                }
                // Only the first five form entries have a dot view. With seven entries, indexes 5
                // and 6 match no branch; with three entries, dots four and five keep whatever
                // color they had before.
                if (!event?.homeTeamForm.isNullOrEmpty()) {
                    for (i in 0 until (event?.homeTeamForm?.size ?: 0)) {
                        when (i) {
                            0 -> {
                                imgHomeOne.setDotColor(event?.homeTeamForm!![i])
                            }
                            1 -> {
                                imgHomeTwo.setDotColor(event?.homeTeamForm!![i])
                            }
                            2 -> {
                                imgHomeThree.setDotColor(event?.homeTeamForm!![i])
                            }
                            3 -> {
                                imgHomeFour.setDotColor(event?.homeTeamForm!![i])
                            }
                            4 -> {
                                imgHomeFive.setDotColor(event?.homeTeamForm!![i])
                            }
                        }
                    }
                }
                // The away form is mapped to its five dots in the same way as the home form.
                if (!event?.awayTeamForm.isNullOrEmpty()) {
                    for (i in 0 until (event?.awayTeamForm?.size ?: 0)) {
                        when (i) {
                            0 -> {
                                imgAwayOne.setDotColor(event?.awayTeamForm!![i])
                            }
                            1 -> {
                                imgAwayTwo.setDotColor(event?.awayTeamForm!![i])
                            }
                            2 -> {
                                imgAwayThree.setDotColor(event?.awayTeamForm!![i])
                            }
                            3 -> {
                                imgAwayFour.setDotColor(event?.awayTeamForm!![i])
                            }
                            4 -> {
                                imgAwayFive.setDotColor(event?.awayTeamForm!![i])
                            }
                        }
                    }
                }
                // Any event whose type does not contain "basketball", including a null type, takes
                // the details path.
                if (!(event?.eventType ?: "").contains("basketball")) {
                    liveMatchViewModel.getLiveMatchDetail(eventId)
                } else {
                    // Basketball: show quarter scores instead of match details
                    eventType = 2
                    // Basketball skips the details, lineup and statistics requests and asks for
                    // the odds directly.
                    liveMatchViewModel.getOddsList(eventId)
                    val homeDetailedScore = event?.homeDetailedScore
                    val awayDetailedScore = event?.awayDetailedScore
                    basketScoreList.clear()
                    // The list always gets five rows in the order Q1, Q2, Q3, Q4, QT; a missing
                    // detailed score for one side turns all five of that side's values into 0.
                    basketScoreList.add(
                        BasketScoreModel(
                            "Q1",
                            homeDetailedScore?.quarter_1 ?: 0,
                            awayDetailedScore?.quarter_1 ?: 0
                        )
                    )
                    basketScoreList.add(
                        BasketScoreModel(
                            "Q2",
                            homeDetailedScore?.quarter_2 ?: 0,
                            awayDetailedScore?.quarter_2 ?: 0
                        )
                    )
                    basketScoreList.add(
                        BasketScoreModel(
                            "Q3",
                            homeDetailedScore?.quarter_3 ?: 0,
                            awayDetailedScore?.quarter_3 ?: 0
                        )
                    )
                    basketScoreList.add(
                        BasketScoreModel(
                            "Q4",
                            homeDetailedScore?.quarter_4 ?: 0,
                            awayDetailedScore?.quarter_4 ?: 0
                        )
                    )
                    basketScoreList.add(
                        BasketScoreModel(
                            "QT",
                            homeDetailedScore?.over_time ?: 0,
                            awayDetailedScore?.over_time ?: 0
                        )
                    )
                    basketballScoreRV.visibility = VISIBLE
                    // The adapter is built on the first basketball response only and keeps the
                    // same basketScoreList object afterwards.
                    if (basketBallScoreAdapter == null) {
                        basketBallScoreAdapter = BasketBallScoreAdapter(this@LiveMatchInfoActivity, basketScoreList)
                    }
                    basketballScoreRV.adapter = basketBallScoreAdapter
                    maintRV.visibility = GONE
                }
            }
        }
        // Only the first element of a non-empty response replaces detailList; otherwise the
        // previous list is shown again.
        liveMatchViewModel.getLiveMatchDetail.observe(this) {
            if (!it.data.isNullOrEmpty()) {
                if (it.data?.first() != null) {
                    detailList = it.data?.first()!!
                }
            }
            // The lineup is requested on every details emission, even one that carried no data.
            liveMatchViewModel.getLineUp(eventId)
            // The layout manager and adapter are rebuilt on every details emission, which puts the
            // list back on the details, so the lineup-only views are hidden as the details tab does.
            lineUpHeader.visibility = GONE
            layoutSub.visibility = GONE
            maintRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            liveMatchDetailAdapter = LiveMatchDetailAdapter(this@LiveMatchInfoActivity, detailList)
            maintRV.adapter = liveMatchDetailAdapter
        }
        // A null lineup keeps the previous lineUpModel; both lineup adapters are dropped either
        // way, so the next lineup display rebuilds them.
        liveMatchViewModel.getLiveMatchLineUp.observe(this) {
            if (it.data != null) {
                lineUpModel = it.data
            }
            lineUpAdapter = null
            lineSubAdapter = null
            liveMatchViewModel.getLiveStat(eventId)
            // When the first tab's id contains "kadrolar", the lineup is shown as soon as it
            // arrives, replacing the details adapter the details observer set just before.
            if ((tabList.first().id ?: "").contains("kadrolar")) {
                setKadrolarView()
            }
        }
        // A null statistics response keeps the previous statisticsModel; the statistics adapter is
        // dropped either way, and odds are requested as the last step of the chain.
        liveMatchViewModel.getLiveMatchStat.observe(this) {
            if (it.data != null) {
                statisticsModel = it.data?.statistics
            }
            statsAdapter = null
            liveMatchViewModel.getOddsList(eventId)
        }
        liveMatchViewModel.getOddsList.observe(this) {
            // Filled in place: the odds adapter keeps this list, also when it was built before.
            oddsModel.clear()
            oddsModel.addAll(it.data)
            oddsAdapter?.notifyDataSetChanged()
            // Same first-tab rule as the lineup observer: the odds list is put on screen when the
            // first tab's id contains "oranlar".
            if ((tabList.first().id ?: "").contains("oranlar")) {
                setOranlarView()
            }
        }
        // Groups are matched on the home team name as shown in the header. If several groups
        // contain it, the last one wins, and if none does, group 0 is used; a home team found only
        // in the second of three groups gives standingsSelected 1.
        liveMatchViewModel.getStandingList.observe(this) {
            // Pick the standings group that contains the home team
            var standingsSelected = 0
            if (!it.data.isNullOrEmpty()) {
                for (i in 0 until (it.data?.size ?: 0)) {
                    val selected = it.data!![i]?.teams?.filter { standing ->
                        standing.teamName == tvHomeTitleName.text.toString()
                    }
                    if (!selected.isNullOrEmpty()) {
                        standingsSelected = i
                    }
                }
                // Only stored here; the standings tab submits this list each time it is opened.
                standingList = it.data!![standingsSelected]?.teams!!
            }
        }
        // Refresh the match info every minute
        timer.schedule(object : TimerTask() {
            override fun run() {
                TimerMethod()
            }
        }, 60000, 60000)
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    private fun TimerMethod() {
        // The timer task runs off the main thread, so the request is launched on the main
        // dispatcher.
        GlobalScope.launch(Dispatchers.Main) { liveMatchViewModel.getLiveMatchInfo(eventId) }
    }

    /**
     * Each tab becomes an EventType whose id is its position in the list, and every tab name must
     * be non-null. A click reports that position, which is mapped back to a tab through the name
     * stored at it.
     */
    private fun setTab(tabList: ArrayList<ExistingTabs>) {
        val eventTypeList = arrayListOf<EventType>()
        for (i in 0 until tabList.size) {
            eventTypeList.add(
                EventType(i, tabList[i].name!!, null)
            )
        }
        val click = object : EventTypeClick {
            override fun chooseEventType(eventTypeId: Int) {
                lineUpHeader.visibility = GONE
                layoutSub.visibility = GONE
                // The id is found by name, so if two tabs share a name the first one's id is used;
                // the id must be non-null for the checks below.
                val selectedFlag = tabList.filter { it.name == eventTypeList[eventTypeId].typeName }.first()?.id
                // Every click first shows the main list and hides the quarter score list; only the
                // basketball details case reverses this.
                basketballScoreRV.visibility = GONE
                maintRV.visibility = VISIBLE
                // The branches test substrings of the id in this order, and the first match wins.
                when {
                    selectedFlag!!.contains("canli-bilgiler") -> {
                        if (eventType == 2) {
                            basketballScoreRV.visibility = VISIBLE
                            if (basketBallScoreAdapter == null) {
                                basketBallScoreAdapter =
                                    BasketBallScoreAdapter(this@LiveMatchInfoActivity, basketScoreList)
                            }
                            basketballScoreRV.adapter = basketBallScoreAdapter
                            maintRV.visibility = GONE
                        } else {
                            // For other sports this shows the adapter built by the details
                            // observer; before the first details response it is null and the list
                            // shows nothing.
                            maintRV.adapter = liveMatchDetailAdapter
                        }
                    }
                    selectedFlag.contains("kadrolar") -> {
                        setKadrolarView()
                    }
                    selectedFlag.contains("istatistikler") -> {
                        // Built from the statistics present at the first open after each statistics
                        // response. If statistics have not arrived yet, both sides are empty lists.
                        if (statsAdapter == null) {
                            val homeStats = statisticsModel?.home ?: arrayListOf()
                            val awayStats = statisticsModel?.away ?: arrayListOf()
                            statsAdapter = StatsAdapter(this@LiveMatchInfoActivity, homeStats, awayStats)
                        }
                        maintRV.adapter = statsAdapter
                    }
                    selectedFlag.contains("oranlar") -> {
                        setOranlarView()
                    }
                    selectedFlag.contains("puan-durumu") -> {
                        standingsAdapter.submitList(standingList)
                        maintRV.adapter = standingsAdapter
                    }
                }
            }
        }
        // The header gets the tab entries and the click callback. The old header is removed before
        // the new one is added, so repeated info responses do not stack tab bars.
        val view = HeaderView(
            this@LiveMatchInfoActivity, null, eventTypeList, click
        )
        view.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutHeader.removeAllViews()
        layoutHeader.addView(view)
    }

    /**
     * Shows the lineup header and substitute area, with the starters in maintRV and the
     * substitutes in subRv.
     */
    fun setKadrolarView(){
        lineUpHeader.visibility = VISIBLE
        layoutSub.visibility = VISIBLE
        // Both lineup adapters are built from the lineUpModel present at the first call after each
        // lineup response and then reused.
        if (lineUpAdapter == null) {
            // Missing lineup data gives empty lists for both sides, so the tab can open before the
            // lineup arrives.
            lineUpAdapter = LineUpAdapter(
                this@LiveMatchInfoActivity,
                lineUpModel?.startingPlayers?.home ?: arrayListOf(),
                lineUpModel?.startingPlayers?.away ?: arrayListOf()
            )
        }
        if (lineSubAdapter == null) {
            lineSubAdapter = LineUpAdapter(
                this@LiveMatchInfoActivity,
                lineUpModel?.substitutes?.home ?: arrayListOf(),
                lineUpModel?.substitutes?.away ?: arrayListOf()
            )
        }
        subRv.adapter = lineSubAdapter
        maintRV.adapter = lineUpAdapter
    }

    /**
     * Also called from the odds observer, so it sets the list visibility itself instead of relying
     * on the click handler's reset.
     */
    fun setOranlarView() {
        basketballScoreRV.visibility = GONE
        maintRV.visibility = VISIBLE
        if (oddsAdapter == null) {
            oddsAdapter = OddsAdapter(this@LiveMatchInfoActivity, oddsModel)
        }
        maintRV.adapter = oddsAdapter
    }

    /**
     * Created on first use by the standings tab and then reused. The row binder reads the header
     * team names and eventType when each row is bound, so it always uses their current values.
     */
    private val standingsAdapter by lazy {
        BindingListAdapter<Standing, ItemStandingsBinding>(
            R.layout.item_standings
        ) {
            onBind { standing ->
                layoutLeague.visibility = VISIBLE
                binding.also { item ->
                    item.viewData = standing
                    // Rows alternate by position: 0, 2 and 4 get colorWhite, while 1, 3 and 5 get
                    // bg_country.
                    if (adapterPosition % 2 == 0) {
                        item.mainLayout.setBackgroundColor(resources.getColor(R.color.colorWhite))
                    } else {
                        item.mainLayout.setBackgroundColor(resources.getColor(R.color.bg_country))
                    }
                    // Reset to the default badge first because rows are reused. A non-empty
                    // rankDesc containing "Promotion" gets the champions badge, and any other
                    // non-empty one, such as "Relegation", gets the playout badge.
                    item.tvRank.background = getDrawable(R.drawable.bg_rank)
                    if (standing.rankDesc.isNullOrEmpty().not()) {
                        if (standing.rankDesc?.contains("Promotion")!!) {
                            item.tvRank.background =
                                getDrawable(R.drawable.bg_rank_champions)
                        } else {
                            item.tvRank.background =
                                getDrawable(R.drawable.bg_rank_playout)
                        }
                    }
                    // Basketball standings have no draws or goals
                    if (eventType == 2) {
                        item.tvDraw.visibility = GONE
                        item.tvForGoal.visibility = GONE
                        item.tvAgainstGoal.visibility = GONE
                        item.tvAvrange.visibility = GONE
                    }
                    // Home and away teams are matched against the names shown in the header and
                    // both get button_yellow; every other team gets colorPrimary.
                    if (standing.teamName == tvHomeTitleName.text.toString()) {
                        item.tvTeamName.setTextColor(
                            resources.getColor(
                                R.color.button_yellow
                            )
                        )
                    } else if (standing.teamName == tvAwayTitleName.text.toString()) {
                        item.tvTeamName.setTextColor(
                            resources.getColor(
                                R.color.button_yellow
                            )
                        )
                    } else {
                        item.tvTeamName.setTextColor(
                            resources.getColor(
                                R.color.colorPrimary
                            )
                        )
                    }

                    // Applies the pending viewData binding at once, so the row is complete before
                    // it is drawn.
                    item.executePendingBindings()
                }
            }
        }
    }
}
