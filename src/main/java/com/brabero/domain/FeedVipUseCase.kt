/*
 * Loads the VIP feed page for the Int argument from FeedRepository and relays its Success and
 * Error results through the inherited result LiveData.
 */
package com.brabero.domain

import com.brabero.data.repository.FeedRepository
import com.brabero.model.Result
import com.brabero.model.api.feed.FeedResponse

import javax.inject.Inject

class FeedVipUseCase @Inject constructor (private val feedRepository: FeedRepository)
    :UseCase<Int, FeedResponse>() {

    override fun execute(parameters: Int) {
        val feedVipPage = feedRepository.getFeedVipPage(parameters)
        result.removeSource(feedVipPage)
        // postValue may merge rapid updates, so observers can see only the latest.
        result.addSource(feedVipPage){
            if (it is Result.Success) {
                result.postValue(Result.Success(it.data))
            } else if (it is Result.Error) {
                result.postValue(it)
            }
        }
    }
}
