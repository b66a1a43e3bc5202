/*
 * Gives the live-match screen six kinds of data as read-only LiveData, one for each use case. The
 * init block subscribes a MediatorLiveData to each use case's observe() stream. It copies the data
 * of each Result.Success into the matching public field and does nothing on Result.Error, so an
 * error leaves the last value in place. The request methods only call execute on a use case with
 * an id. Results arrive later through those subscriptions, not as return values.
 */
package com.brabero.ui.live.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.brabero.data.PreferenceStorage
import com.brabero.domain.bulletin.OddsUseCase
import com.brabero.domain.league.StandingUseCase
import com.brabero.domain.live.LiveMatchDetailUseCase
import com.brabero.domain.live.LiveMatchInfoUseCase
import com.brabero.domain.live.LiveMatchLineUpUseCase
import com.brabero.domain.live.LiveMatchStatisticUseCase
import com.brabero.model.Result
import com.brabero.model.api.StandingResponse
import com.brabero.model.api.live.LiveMatchDetailResponse
import com.brabero.model.api.live.LiveMatchInfoResponse
import com.brabero.model.api.live.LiveMatchLineUpResponse
import com.brabero.model.api.live.LiveMatchStatisticsResponse
import com.brabero.model.api.odds.OddsResponse

class LiveMatchInfoViewModel(
    var preferenceStorage: PreferenceStorage,
    private var liveMatchUseCase: LiveMatchInfoUseCase,
    var liveMatchDetailUseCase: LiveMatchDetailUseCase,
    var liveMatchLineUpUseCase: LiveMatchLineUpUseCase,
    var liveMatchStatisticUseCase: LiveMatchStatisticUseCase,
    var oddsUseCase: OddsUseCase,
    var standingUseCase: StandingUseCase
) : ViewModel() {

    //Live Match Info
    private val _getLiveMatchList = MediatorLiveData<LiveMatchInfoResponse>()
    /**
     * The backing MediatorLiveData stays private so that only the subscriptions in init write to
     * it, and callers can only read through this getter.
     */
    val getLiveMatchList : LiveData<LiveMatchInfoResponse>
        get() = _getLiveMatchList

    //Live Match Details
    private val _getLiveMatchDetail = MediatorLiveData<LiveMatchDetailResponse>()
    val getLiveMatchDetail : LiveData<LiveMatchDetailResponse>
        get() = _getLiveMatchDetail

    //Live Match LineUp
    private val _getLiveMatchLineUp = MediatorLiveData<LiveMatchLineUpResponse>()
    val getLiveMatchLineUp: LiveData<LiveMatchLineUpResponse>
        get() = _getLiveMatchLineUp

    //Get Odds List
    private val _getOddsList = MediatorLiveData<OddsResponse>()
    /**
     * This property and the getOddsList(eventId) function share a name: reading the property gives
     * the results, and calling the function with an id starts a request.
     */
    val getOddsList: LiveData<OddsResponse>
        get() = _getOddsList

    //Live Match Statistics
    private val _getLiveMatchStat = MediatorLiveData<LiveMatchStatisticsResponse>()
    val getLiveMatchStat: LiveData<LiveMatchStatisticsResponse>
        get() = _getLiveMatchStat

    //Standings List
    private val _getStandingList = MediatorLiveData<StandingResponse>()
    val getStandingList: LiveData<StandingResponse>
        get() = _getStandingList

    /**
     * A source is only observed while its mediator has an active observer. When the mediator
     * becomes active, it receives the source's latest value if the source has one.
     */
    init
    {
        //Live Match Info
        _getLiveMatchList.addSource(liveMatchUseCase.observe()){result  ->
            when(result)
            {
                is Result.Success ->
                {
                    // Setting value needs the main thread, which is where the addSource callbacks
                    // run. Only success results reach the field.
                    _getLiveMatchList.value = result.data
                }
                is Result.Error -> {}
            }
        }

       //GetLiveMatchDetails
        _getLiveMatchDetail.addSource(liveMatchDetailUseCase.observe()){result  ->
            when(result)
            {
                is Result.Success ->
                {
                    _getLiveMatchDetail.value = result.data
                }
                is Result.Error -> {}
            }
        }

        //Live Match Line Up
        _getLiveMatchLineUp.addSource(liveMatchLineUpUseCase.observe()){result  ->
            when(result)
            {
                is Result.Success ->
                {
                    _getLiveMatchLineUp.value = result.data
                }
                is Result.Error -> {}
            }
        }

       //GetOddsList
        _getOddsList.addSource(oddsUseCase.observe()){result  ->
            when(result)
            {
                is Result.Success ->
                {
                    _getOddsList.value = result.data
                }
                is Result.Error -> {}
            }
        }

       //GetLiveMatchStatistics
        _getLiveMatchStat.addSource(liveMatchStatisticUseCase.observe()){result  ->
            when(result)
            {
                is Result.Success ->
                {
                    _getLiveMatchStat.value = result.data
                }
                is Result.Error -> {}
            }
        }

        //Standings List
        _getStandingList.addSource(standingUseCase.observe()){result ->
            when(result)
            {
                is Result.Success ->
                {
                    // Standings come from standingUseCase, which is requested with a league id
                    // rather than the event id that every other request here takes.
                    _getStandingList.value = result.data
                }
                is Result.Error -> {}
            }
        }

    }

    //GetOddsList
    fun getOddsList(eventId: Int)
    {
        // This only starts the request; the response reaches getOddsList through the subscription
        // in init.
        oddsUseCase.execute(eventId)
    }

    //Live StatList
    fun getLiveStat(eventId: Int)
    {
        // The result is delivered to getLiveMatchStat.
        liveMatchStatisticUseCase.execute(eventId)
    }

    //LineUp
    fun getLineUp(eventId: Int)
    {
        // The result is delivered to getLiveMatchLineUp.
        liveMatchLineUpUseCase.execute(eventId)
    }

    //Live Match Info
    fun getLiveMatchInfo(eventId: Int) { liveMatchUseCase.execute(eventId) }

   //Live Match Details
    fun getLiveMatchDetail(eventId: Int) { liveMatchDetailUseCase.execute(eventId)}

    //Standings List
    fun getStandingsList(leagueId: Int) { standingUseCase.execute(leagueId)}



}
