/*
 * Loads paged feed data for three feeds: all, live and VIP. Each method wraps one service call in
 * its own NetworkBoundResource and returns that resource's LiveData of Result. Paging is left to
 * the caller: this class keeps no page counter, so each call fetches only the page it is given.
 */
package com.brabero.data.repository

import androidx.lifecycle.LiveData
import com.brabero.data.NetworkBoundResource
import com.brabero.data.api.ApiResponse
import com.brabero.data.api.BrabeRoServices
import com.brabero.model.Result
import com.brabero.model.api.feed.FeedResponse
import com.brabero.util.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedRepository @Inject constructor(
    private val brabeRoServices: BrabeRoServices,
    private val networkUtils: NetworkUtils
) {

    /**
     * Despite its plain name, this reads the all-items feed through getFeedAllPage. page is
     * forwarded as given.
     */
    fun getFeed(page: Int): LiveData<Result<FeedResponse>> {
        return object : NetworkBoundResource<FeedResponse>(networkUtils) {
            override fun createCall(): LiveData<ApiResponse<FeedResponse>> {
                return brabeRoServices.getFeedAllPage(page)
            }
        }.asLiveData()
    }

    /**
     * Same shape as getFeed, but reads the live feed. For page 2 it calls getFeedLivePage(2).
     */
    fun getFeedLivePage(page: Int): LiveData<Result<FeedResponse>> {
        return object : NetworkBoundResource<FeedResponse>(networkUtils) {
            override fun createCall(): LiveData<ApiResponse<FeedResponse>> {
                return brabeRoServices.getFeedLivePage(page)
            }
        }.asLiveData()
    }

    /**
     * Same shape again, for the VIP feed. A new resource is made on each call, so pages are not
     * cached here.
     */
    fun getFeedVipPage(page: Int): LiveData<Result<FeedResponse>> {
        return object : NetworkBoundResource<FeedResponse>(networkUtils) {
            override fun createCall(): LiveData<ApiResponse<FeedResponse>> {
                return brabeRoServices.getFeedVipPage(page)
            }
        }.asLiveData()
    }
}
