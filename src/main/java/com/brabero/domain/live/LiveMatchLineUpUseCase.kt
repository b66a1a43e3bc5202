/*
 * Fetches line-ups for a live match by integer key and forwards each success or error the
 * repository emits into the inherited result.
 */
package com.brabero.domain.live

import com.brabero.data.repository.live.LiveRepository
import com.brabero.domain.UseCase
import com.brabero.model.Result
import com.brabero.model.api.live.LiveMatchLineUpResponse
import javax.inject.Inject

class LiveMatchLineUpUseCase @Inject constructor(
    private val liveRepository: LiveRepository
) : UseCase<Int, LiveMatchLineUpResponse>() {

    override fun execute(parameters: Int) {
        val lineUps = liveRepository.getLiveMatchLineups(parameters)
        result.removeSource(lineUps)
        result.addSource(lineUps) {
            // Kinds other than Success and Error produce no post, so observers of result see
            // nothing for them.
            when (it) {
                is Result.Success<LiveMatchLineUpResponse> -> {
                    result.postValue(Result.Success(it.data))
                }
                is Result.Error -> {
                    result.postValue(it)
                }
            }
        }
    }

}
