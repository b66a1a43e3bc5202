/*
 * Fetches statistics from StatisticsRepository and forwards its Success and Error results to
 * observers of the inherited result LiveData.
 */
package com.brabero.domain

import com.brabero.data.repository.StatisticsRepository
import com.brabero.model.Result
import com.brabero.model.api.StatisticsResponse

import javax.inject.Inject

class StatisticsUseCase @Inject constructor(private val statisticsRepository: StatisticsRepository)
    :UseCase<Int, StatisticsResponse>()
{

    override fun execute(parameters: Int) {
        val statistics = statisticsRepository.getStatistics()
        result.removeSource(statistics)
        // The lambda only runs while result itself has an active observer, as MediatorLiveData
        // requires.
        result.addSource(statistics) {
            if (it is Result.Success) {
                result.postValue(Result.Success(it.data))
            } else if (it is Result.Error) {
                result.postValue(it)
            }
        }
    }
}
