/*
 * Loads the live feed page for the Int argument from FeedRepository and mirrors its Success and
 * Error results into the observed result LiveData.
 */
package com.brabero.domain

import com.brabero.data.repository.FeedRepository
import com.brabero.model.Result
import com.brabero.model.api.feed.FeedResponse

import javax.inject.Inject

class FeedLiveUseCase @Inject constructor (private val feedRepository: FeedRepository)
    :UseCase<Int, FeedResponse>()
{

    override fun execute(parameters: Int) {

        val feedLivePage = feedRepository.getFeedLivePage(parameters)
        // Without this, re-adding a source already attached with another observer would throw.
        result.removeSource(feedLivePage)
        result.addSource(feedLivePage){
            if (it is Result.Success) {
                result.postValue(Result.Success(it.data))
            } else if (it is Result.Error) {
                result.postValue(it)
            }
        }
    }
}
