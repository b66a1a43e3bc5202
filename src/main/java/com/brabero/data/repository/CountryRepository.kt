/*
 * Fetches the country list for one event type by wrapping the service call in a
 * NetworkBoundResource and giving the caller that resource's LiveData of Result. The injected
 * network helper is handed to the resource and not used here.
 */
package com.brabero.data.repository

import androidx.lifecycle.LiveData
import com.brabero.data.NetworkBoundResource
import com.brabero.data.api.ApiResponse
import com.brabero.data.api.BrabeRoServices
import com.brabero.model.Result
import com.brabero.model.api.CountryResponse
import com.brabero.util.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CountryRepository @Inject constructor(
    private val brabeRoServices: BrabeRoServices,
    private val networkUtils: NetworkUtils
) {

    /**
     * Builds a new resource object on every call, so callers that ask again get a separate
     * LiveData, not one shared stream.
     */
    fun getCountryList(eventType: Int): LiveData<Result<CountryResponse>> {
        return object : NetworkBoundResource<CountryResponse>(networkUtils) {
            override fun createCall(): LiveData<ApiResponse<CountryResponse>> {
                return brabeRoServices.getCountryList(eventType)
            }
        }.asLiveData()
    }
}
