/*
 * Serves league data in two steps that callers can chain: a league list filtered by country, event
 * type and season, then the standings for one league by its id. Each method wraps a single service
 * call in a NetworkBoundResource and returns that resource's LiveData of Result.
 */
package com.brabero.data.repository

import androidx.lifecycle.LiveData
import com.brabero.data.NetworkBoundResource
import com.brabero.data.api.ApiResponse
import com.brabero.data.api.BrabeRoServices
import com.brabero.model.Result
import com.brabero.model.api.LeagueResponse
import com.brabero.model.api.StandingResponse
import com.brabero.util.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LeagueRepository @Inject constructor(
    private val brabeRoServices: BrabeRoServices,
    private val networkUtils: NetworkUtils
) {

    /**
     * The three filters reach the service in the same order they arrive: countryId, eventType,
     * season. countryId and season are strings here, while eventType is an Int.
     */
    fun getLeagueList(
        countryId: String,
        eventType: Int,
        season: String
    ): LiveData<Result<LeagueResponse>> {
        return object : NetworkBoundResource<LeagueResponse>(networkUtils) {
            override fun createCall(): LiveData<ApiResponse<LeagueResponse>> {
                return brabeRoServices.getLeagueList(countryId, eventType, season)
            }
        }.asLiveData()
    }

    /**
     * Takes a numeric league id and forwards it to getLeagueStandingsList, which has a slightly
     * different name from this method.
     */
    fun getLeagueStandingList(leagueId: Int): LiveData<Result<StandingResponse>> {
        return object : NetworkBoundResource<StandingResponse>(networkUtils) {
            override fun createCall(): LiveData<ApiResponse<StandingResponse>> {
                return brabeRoServices.getLeagueStandingsList(leagueId)
            }
        }.asLiveData()
    }
}
