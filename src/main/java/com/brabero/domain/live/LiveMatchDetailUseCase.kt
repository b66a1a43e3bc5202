/*
 * Fetches detail for one live match by integer key and passes each success or error from the
 * repository into the inherited result stream.
 */
package com.brabero.domain.live

import com.brabero.data.repository.live.LiveRepository
import com.brabero.domain.UseCase
import com.brabero.model.Result
import com.brabero.model.api.live.LiveMatchDetailResponse
import javax.inject.Inject

class LiveMatchDetailUseCase @Inject constructor(
    private val liveRepository: LiveRepository
) : UseCase<Int, LiveMatchDetailResponse>() {

    override fun execute(parameters: Int) {
        val liveMatchDetail = liveRepository.getLiveMatchDetail(parameters)
        // Removing the source first guards against the mediator refusing a source that is already
        // attached with a different observer on a repeat call.
        result.removeSource(liveMatchDetail)
        result.addSource(liveMatchDetail) {
            when (it) {
                is Result.Success<LiveMatchDetailResponse> -> {
                    result.postValue(Result.Success(it.data))
                }
                is Result.Error -> {
                    result.postValue(it)
                }
            }
        }
    }

}
