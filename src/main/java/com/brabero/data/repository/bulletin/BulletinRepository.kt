/*
 * Exposes the bulletin list as an observable result: getBulletinList wraps one service request in
 * a NetworkBoundResource built with the shared network helper and returns the stream from
 * asLiveData.
 */
package com.brabero.data.repository.bulletin

import androidx.lifecycle.LiveData
import com.brabero.data.NetworkBoundResource
import com.brabero.data.api.ApiResponse
import com.brabero.data.api.BrabeRoServices
import com.brabero.model.Result
import com.brabero.model.api.bulletin.BulletinResponse
import com.brabero.util.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BulletinRepository @Inject constructor(
    private val brabeRoServices: BrabeRoServices,
    private val networkUtils: NetworkUtils
) {
    /**
     * Each call builds a new resource object, even for repeated eventType, date and oddsGroups
     * values.
     */
    fun getBulletinList(
        eventType: Int,
        date: String,
        oddsGroups: String
    ): LiveData<Result<BulletinResponse>> =
        object : NetworkBoundResource<BulletinResponse>(networkUtils) {
            override fun createCall(): LiveData<ApiResponse<BulletinResponse>> {
                return brabeRoServices.getBulletinList(eventType, date, oddsGroups)
            }
        }.asLiveData()
}
