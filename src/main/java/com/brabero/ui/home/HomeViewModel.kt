/*
 * Holds the home screen's data as LiveData fed by five use cases and chains the first loads in a
 * fixed order. Calling getCurrentSeason() requests the season; its result, success or error,
 * requests statistics, and the statistics result, success or error, requests feed page 1. The live
 * and VIP feeds load only when their page methods are called. Failures of the three feeds share
 * one error stream.
 */
package com.brabero.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brabero.data.Event
import com.brabero.data.PreferenceStorage
import com.brabero.domain.CurrentSeasonUseCase
import com.brabero.domain.FeedLiveUseCase
import com.brabero.domain.FeedUseCase
import com.brabero.domain.FeedVipUseCase
import com.brabero.domain.StatisticsUseCase
import com.brabero.model.Result
import com.brabero.model.api.CurrentSeasonResponse
import com.brabero.model.api.StatisticsResponse
import com.brabero.model.api.feed.FeedResponse
import com.brabero.widget.LoadingDialogView

class HomeViewModel (
    var preferenceStorage: PreferenceStorage,
    var feedUseCase: FeedUseCase,
    var feedLiveUseCase: FeedLiveUseCase,
    var feedVipUseCase: FeedVipUseCase,
    var seasonUseCase: CurrentSeasonUseCase,
    var statisticsUseCase: StatisticsUseCase,
    var loadingDialogView: LoadingDialogView
) : ViewModel() {

    /**
     * A mediator keeps its last value when its source fails, and season and statistics failures
     * reach no error stream.
     */
    private val _getCurrentSeason = MediatorLiveData<CurrentSeasonResponse>()
    private val _getStatistics = MediatorLiveData<StatisticsResponse>()
    private val _getFeedResponse = MediatorLiveData<FeedResponse>()
    private val _getFeedLiveResponse = MediatorLiveData<FeedResponse>()
    private val _getFeedVipResponse = MediatorLiveData<FeedResponse>()
    /**
     * Shared by the feed, live and VIP observers, so a screen cannot tell which feed failed.
     */
    private val _getError = MutableLiveData<Event<String>>()



    init {
        // Loading the season triggers statistics, which in turn triggers the first feed page
        _getCurrentSeason.addSource(seasonUseCase.observe()) { result ->
            when (result) {
                is Result.Success -> {
                    _getCurrentSeason.value = result.data
                    statisticsUseCase.execute(0)
                }
                is Result.Error -> {
                    // Statistics and the feed do not need the season, so they load all the same.
                    statisticsUseCase.execute(0)
                }

            }

        }



        // Page 1 is requested on both outcomes, so a failed statistics load still shows the feed;
        // on success the request goes out before the statistics value is published.
        _getStatistics.addSource(statisticsUseCase.observe()) { result ->
            when (result) {
                is Result.Success -> {
                    getFeedPage(1)
                    _getStatistics.value = result.data
                }
                is Result.Error -> {
                    getFeedPage(1)
                }

            }

        }



        _getFeedResponse.addSource(feedUseCase.observe()) { result ->
            when (result) {
                is Result.Success -> {
                    _getFeedResponse.value = result.data
                }
                is Result.Error -> {
                    // A null message is replaced, so a failure still posts an Event.
                    _getError.value = Event(result.message ?: "")
                }

            }

        }

        // Nothing in init starts this feed; only getFeedLivePage does.
        _getFeedLiveResponse.addSource(feedLiveUseCase.observe()) { result ->
            when (result) {
                is Result.Success -> {
                    _getFeedLiveResponse.value = result.data
                }
                is Result.Error -> {
                    _getError.value = Event(result.message ?: "")
                }

            }

        }

        _getFeedVipResponse.addSource(feedVipUseCase.observe()) { result ->
            when (result) {
                is Result.Success -> {
                    _getFeedVipResponse.value = result.data
                }
                is Result.Error -> {
                    _getError.value = Event(result.message ?: "")
                }

            }

        }



    }

    /**
     * Read-only views over the mediators, so the screen cannot push values.
     */
    val getCurrentSeason: LiveData<CurrentSeasonResponse> get() = _getCurrentSeason
    val getStatistics: LiveData<StatisticsResponse> get() = _getStatistics

    val getFeedResponse: LiveData<FeedResponse> get() = _getFeedResponse
    val getFeedLiveResponse: LiveData<FeedResponse> get() = _getFeedLiveResponse
    val getFeedVipResponse: LiveData<FeedResponse> get() = _getFeedVipResponse
    val getError: LiveData<Event<String>> get() = _getError

    /**
     * The statistics observer calls this with page 1; later pages come from the screen, and
     * results arrive through getFeedResponse.
     */
    fun getFeedPage(page: Int) {
        feedUseCase.execute(page)
    }

    fun getFeedLivePage(page: Int) {
        feedLiveUseCase.execute(page)
    }
    fun getFeedVipPage(page: Int) {
        feedVipUseCase.execute(page)
    }

    /**
     * Starts the load chain: init only attaches observers and sends no request.
     */
    fun getCurrentSeason() {
        seasonUseCase.execute("")
    }



}
