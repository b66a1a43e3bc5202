/*
 * Retrieves statistics for one live match by integer key and mirrors the repository's success and
 * error results into the inherited result stream.
 */
package com.brabero.domain.live

import com.brabero.data.repository.live.LiveRepository
import com.brabero.domain.UseCase
import com.brabero.model.Result
import com.brabero.model.api.live.LiveMatchStatisticsResponse
import javax.inject.Inject

class LiveMatchStatisticUseCase @Inject constructor(
    private val liveRepository: LiveRepository
) : UseCase<Int, LiveMatchStatisticsResponse>() {

    override fun execute(parameters: Int) {
        val statistics = liveRepository.getLiveMatchStatistics(parameters)
        // Dropping the source before re-adding it keeps repeat calls with the same LiveData from
        // being rejected because they use a new observer lambda.
        result.removeSource(statistics)
        result.addSource(statistics) {
            when (it) {
                is Result.Success<LiveMatchStatisticsResponse> -> {
                    result.postValue(Result.Success(it.data))
                }
                is Result.Error -> {
                    result.postValue(it)
                }
            }
        }
    }

}
