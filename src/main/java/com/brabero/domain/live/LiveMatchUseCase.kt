/*
 * Loads the live match list for an event type and optional bet mode, and relays each success or
 * error from the repository into the inherited result.
 */
package com.brabero.domain.live

import com.brabero.data.repository.live.LiveRepository
import com.brabero.domain.UseCase
import com.brabero.model.Result
import com.brabero.model.api.live.LiveMatchResponse
import javax.inject.Inject

class LiveMatchUseCase @Inject constructor(
    private val liveRepository: LiveRepository
) : UseCase<LiveMatchParametre, LiveMatchResponse>() {

    override fun execute(parameters: LiveMatchParametre) {
        // betMode is passed through as it is, including when it is null.
        val liveMatchList = liveRepository.getLiveMatchList(parameters.eventType, parameters.betMode)
        result.removeSource(liveMatchList)
        result.addSource(liveMatchList) {
            when (it) {
                is Result.Success<LiveMatchResponse> -> {
                    result.postValue(Result.Success(it.data))
                }
                is Result.Error -> {
                    // Errors are forwarded as the same object.
                    result.postValue(it)
                }
            }
        }
    }

}
