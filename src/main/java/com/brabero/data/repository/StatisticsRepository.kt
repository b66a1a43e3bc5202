/*
 * Loads statistics by wrapping the service's getStatistics call in a NetworkBoundResource and
 * returning that resource's LiveData of Result. As a javax.inject singleton, one instance is
 * shared by all injection points in its component.
 */
package com.brabero.data.repository

import androidx.lifecycle.LiveData
import com.brabero.data.NetworkBoundResource
import com.brabero.data.api.ApiResponse
import com.brabero.data.api.BrabeRoServices
import com.brabero.model.Result
import com.brabero.model.api.StatisticsResponse
import com.brabero.util.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StatisticsRepository @Inject constructor(
    private val brabeRoServices: BrabeRoServices,
    private val networkUtils: NetworkUtils
) {

    /**
     * There are no filter parameters, so every caller gets the same statistics request.
     */
    fun getStatistics(): LiveData<Result<StatisticsResponse>> {
        return object : NetworkBoundResource<StatisticsResponse>(networkUtils) {
            override fun createCall(): LiveData<ApiResponse<StatisticsResponse>> {
                return brabeRoServices.getStatistics()
            }
        }.asLiveData()
    }
}
