/*
 * Turns the result streams of three use cases (countries, leagues and standings) into read-only
 * LiveData for the UI. Each request method only starts its use case. The answer arrives later
 * through the stream wired up in init and is copied into the matching mediator. MediatorLiveData
 * forwards source updates only while it has an active observer, so results reach the UI once it is
 * observing.
 */
package com.brabero.ui.standings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.brabero.data.PreferenceStorage
import com.brabero.domain.CountryUseCase
import com.brabero.domain.LeagueParametre
import com.brabero.domain.LeagueUseCase
import com.brabero.domain.league.StandingUseCase
import com.brabero.model.Result
import com.brabero.model.api.CountryResponse
import com.brabero.model.api.LeagueResponse
import com.brabero.model.api.StandingResponse

class StandingsViewModel(
    var preferenceStorage: PreferenceStorage,
    private var countryUseCase: CountryUseCase,
    private var leagueUseCase: LeagueUseCase,
    private var standingUseCase: StandingUseCase
) : ViewModel() {

    /**
     * The mutable mediator stays private, and the getter below exposes it only as LiveData.
     */
    private val _getCountryList = MediatorLiveData<CountryResponse>()
    val getCountryList: LiveData<CountryResponse>
        get() = _getCountryList

    private val _getLeagueList = MediatorLiveData<LeagueResponse>()
    val getLeagueList: LiveData<LeagueResponse>
        get() = _getLeagueList

    private val _getStandingList = MediatorLiveData<StandingResponse>()
    val getStandingList: LiveData<StandingResponse>
        get() = _getStandingList

    /**
     * Each source is added exactly once, at construction. Adding the same source again with a
     * different observer would throw, so this wiring must not move into the request methods.
     */
    init {

        // Only successful results are published; errors are ignored.
        _getCountryList.addSource(countryUseCase.observe()) { result: Result<CountryResponse>? ->
            result?.let {
                // A null emission is skipped by the let, so the mediator keeps its previous value.
                when (result) {
                    is Result.Success -> {
                        _getCountryList.value = result.data
                    }
                    is Result.Error -> {
                    }
                }
            }
        }

        _getLeagueList.addSource(leagueUseCase.observe()) { result: Result<LeagueResponse>? ->
            result?.let {
                when (result) {
                    is Result.Success -> {
                        _getLeagueList.value = result.data
                    }
                    is Result.Error -> {
                    }
                }
            }
        }

        _getStandingList.addSource(standingUseCase.observe()) { result: Result<StandingResponse>? ->
            result?.let {
                when (result) {
                    is Result.Success -> {
                        _getStandingList.value = result.data
                    }
                    is Result.Error -> {
                    }
                }
            }
        }
    }

    /**
     * Nothing is returned here, because the response is delivered through the getCountryList
     * LiveData.
     */
    fun getCountryList(eventType: Int) {
        countryUseCase.execute(eventType)
    }

    fun getLeagueList(eventType: Int, countryId: String) {
        // When no season is stored, the literal "2020" is sent, so a first run requests that
        // season.
        val argument = LeagueParametre(countryId, eventType, preferenceStorage.season ?: "2020")
        leagueUseCase.execute(argument)
    }

    /**
     * The result lands in getStandingList through the source added in init.
     */
    fun getStandingsList(leagueId: Int){
        standingUseCase.execute(leagueId)
    }
}
