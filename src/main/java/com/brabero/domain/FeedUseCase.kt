/*
 * Requests the feed for an Int from FeedRepository and passes its Success and Error results to
 * observers of the inherited result.
 */
package com.brabero.domain

import com.brabero.data.repository.FeedRepository
import com.brabero.model.Result
import com.brabero.model.api.feed.FeedResponse

import javax.inject.Inject

class FeedUseCase @Inject constructor(private val feedRepository: FeedRepository)
    :UseCase<Int, FeedResponse>() {

    override fun execute(parameters: Int) {
        val feed = feedRepository.getFeed(parameters)
        result.removeSource(feed)
        result.addSource(feed) {
            if (it is Result.Success) {
                // A new Success wraps the same data rather than reusing the source's object.
                result.postValue(Result.Success(it.data))
            } else if (it is Result.Error) {
                result.postValue(it)
            }
        }
    }
}
