/*
 * Turns the live-match service calls into observable results. Each public method creates an
 * anonymous NetworkBoundResource with the shared network helper, overrides createCall to return
 * one service request, and returns the resource's asLiveData stream. The methods share no state
 * besides the injected service and helper, so they can be called in any order.
 */
package com.brabero.data.repository.live

import androidx.lifecycle.LiveData
import com.brabero.data.NetworkBoundResource
import com.brabero.data.api.ApiResponse
import com.brabero.data.api.BrabeRoServices
import com.brabero.model.Result
import com.brabero.model.api.live.LiveMatchDetailResponse
import com.brabero.model.api.live.LiveMatchInfoResponse
import com.brabero.model.api.live.LiveMatchLineUpResponse
import com.brabero.model.api.live.LiveMatchResponse
import com.brabero.model.api.live.LiveMatchStatisticsResponse
import com.brabero.util.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton; it holds only the two injected dependencies, so sharing it carries no
 * per-caller state.
 */
@Singleton
class LiveRepository @Inject constructor(
    private val brabeRoServices: BrabeRoServices,
    private val networkUtils: NetworkUtils
) {

    // betMode is accepted but not passed on to the service
    fun getLiveMatchList(eventType: Int, betMode: Int?): LiveData<Result<LiveMatchResponse>> =
        object : NetworkBoundResource<LiveMatchResponse>(networkUtils) {
            override fun createCall(): LiveData<ApiResponse<LiveMatchResponse>> {
                return brabeRoServices.getLiveMatchList(eventType)
            }

        }.asLiveData()

    /**
     * The info, detail, lineup and statistics methods all key their request on eventId alone,
     * while the list above is keyed by eventType.
     */
    fun getLiveMatchInfo(eventId: Int): LiveData<Result<LiveMatchInfoResponse>> =
        object : NetworkBoundResource<LiveMatchInfoResponse>(networkUtils) {
            override fun createCall(): LiveData<ApiResponse<LiveMatchInfoResponse>> {
                return brabeRoServices.getLiveMatchInfo(eventId)
            }

        }.asLiveData()

    /**
     * Like its siblings, every call builds a new resource object rather than reusing an earlier
     * one.
     */
    fun getLiveMatchDetail(eventId: Int): LiveData<Result<LiveMatchDetailResponse>> =
        object : NetworkBoundResource<LiveMatchDetailResponse>(networkUtils) {
            override fun createCall(): LiveData<ApiResponse<LiveMatchDetailResponse>> {
                // The service method is named getLiveMatchDetails, with a trailing s, unlike this
                // repository method.
                return brabeRoServices.getLiveMatchDetails(eventId)
            }
        }.asLiveData()

    fun getLiveMatchLineups(eventId: Int): LiveData<Result<LiveMatchLineUpResponse>> =
        object : NetworkBoundResource<LiveMatchLineUpResponse>(networkUtils) {
            override fun createCall(): LiveData<ApiResponse<LiveMatchLineUpResponse>> {
                return brabeRoServices.getLiveMatchLineups(eventId)
            }
        }.asLiveData()

    fun getLiveMatchStatistics(eventId: Int): LiveData<Result<LiveMatchStatisticsResponse>> =
        object : NetworkBoundResource<LiveMatchStatisticsResponse>(networkUtils) {
            override fun createCall(): LiveData<ApiResponse<LiveMatchStatisticsResponse>> {
                return brabeRoServices.getLiveMatchStatistics(eventId)
            }

        }.asLiveData()
}
