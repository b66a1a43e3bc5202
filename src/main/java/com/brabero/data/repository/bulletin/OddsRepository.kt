/*
 * Wraps the odds request for one event type in a NetworkBoundResource that gets the shared network
 * helper, and returns that resource's LiveData of results; injection hands out one shared
 * instance.
 */
package com.brabero.data.repository.bulletin

import androidx.lifecycle.LiveData
import com.brabero.data.NetworkBoundResource
import com.brabero.data.api.ApiResponse
import com.brabero.data.api.BrabeRoServices
import com.brabero.model.Result
import com.brabero.model.api.odds.OddsResponse
import com.brabero.util.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OddsRepository @Inject constructor(
    private val brabeRoServices: BrabeRoServices,
    private val networkUtils: NetworkUtils
) {
    fun getOddsForMatch(eventType: Int): LiveData<Result<OddsResponse>> =
        object : NetworkBoundResource<OddsResponse>(networkUtils) {
            // Supplies the request the resource works with; eventType is forwarded to the service
            // unchanged.
            override fun createCall(): LiveData<ApiResponse<OddsResponse>> {
                return brabeRoServices.getOddsForMatch(eventType)
            }
        }.asLiveData()
}
