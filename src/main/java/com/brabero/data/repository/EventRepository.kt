/*
 * Exposes two event lookups: the event types and the odds groups for one event type. Each method
 * builds an anonymous NetworkBoundResource whose createCall returns the matching service call,
 * then returns the resource's LiveData of Result. The two methods share no state beyond the
 * injected service and network helper, so they can be called in any order.
 */
package com.brabero.data.repository

import androidx.lifecycle.LiveData
import com.brabero.data.NetworkBoundResource
import com.brabero.data.api.ApiResponse
import com.brabero.data.api.BrabeRoServices
import com.brabero.model.Result
import com.brabero.model.api.EventTypeResponse
import com.brabero.model.api.events.OddsGroupResponse
import com.brabero.util.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventRepository @Inject constructor(
    private val brabeRoServices: BrabeRoServices,
    private val networkUtils: NetworkUtils
) {

    /**
     * Takes no arguments, so every call asks the service for the same event type data.
     */
    fun getEvents(): LiveData<Result<EventTypeResponse>> {
        return object : NetworkBoundResource<EventTypeResponse>(networkUtils) {
            override fun createCall(): LiveData<ApiResponse<EventTypeResponse>> {
                return brabeRoServices.getEvents()
            }
        }.asLiveData()
    }

    /**
     * eventType goes to the service unchanged; nothing here checks its range.
     */
    fun getOddsGroup(eventType: Int): LiveData<Result<OddsGroupResponse>> {
        return object : NetworkBoundResource<OddsGroupResponse>(networkUtils) {
            override fun createCall(): LiveData<ApiResponse<OddsGroupResponse>> {
                return brabeRoServices.getOddsGroup(eventType)
            }
        }.asLiveData()
    }
}
