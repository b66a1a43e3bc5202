/*
 * Loads info for a live match by integer key and relays the repository's outcomes into the
 * inherited result.
 */
package com.brabero.domain.live

import com.brabero.data.repository.live.LiveRepository
import com.brabero.domain.UseCase
import com.brabero.model.Result
import com.brabero.model.api.live.LiveMatchInfoResponse
import javax.inject.Inject

class LiveMatchInfoUseCase @Inject constructor(
    private val liveRepository: LiveRepository
) : UseCase<Int, LiveMatchInfoResponse>() {

    override fun execute(parameters: Int) {
        val liveMatchInfo = liveRepository.getLiveMatchInfo(parameters)
        result.removeSource(liveMatchInfo)
        result.addSource(liveMatchInfo) {
            when (it) {
                is Result.Success<LiveMatchInfoResponse> -> {
                    // Posting instead of setting lets the repository's source emit off the main
                    // thread, and only the latest pending value is delivered.
                    result.postValue(Result.Success(it.data))
                }
                is Result.Error -> {
                    result.postValue(it)
                }
            }
        }
    }

}
