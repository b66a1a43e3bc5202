/*
 * Reads the current season from the service by wrapping the call in a NetworkBoundResource and
 * returning that resource's LiveData of Result. Its String value can feed the season argument of
 * the league list lookup.
 */
package com.brabero.data.repository

import androidx.lifecycle.LiveData
import com.brabero.data.NetworkBoundResource
import com.brabero.data.api.ApiResponse
import com.brabero.data.api.BrabeRoServices
import com.brabero.model.Result
import com.brabero.model.api.CurrentSeasonResponse
import com.brabero.util.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SeasonRepository @Inject constructor(
    private val brabeRoServices: BrabeRoServices,
    private val networkUtils: NetworkUtils
) {

    /**
     * Takes no input. Each call builds a fresh resource, so the season is not remembered between
     * calls.
     */
    fun getCurrentSeason(): LiveData<Result<CurrentSeasonResponse>> {
        return object : NetworkBoundResource<CurrentSeasonResponse>(networkUtils) {
            override fun createCall(): LiveData<ApiResponse<CurrentSeasonResponse>> {
                return brabeRoServices.getCurrentSeason()
            }
        }.asLiveData()
    }
}
