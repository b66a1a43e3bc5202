/*
 * Fetches the current season from SeasonRepository and forwards its Success and Error results into
 * the inherited result LiveData.
 */
package com.brabero.domain

import com.brabero.data.repository.SeasonRepository
import com.brabero.model.Result
import com.brabero.model.api.CurrentSeasonResponse

import javax.inject.Inject

class CurrentSeasonUseCase  @Inject constructor (private val seasonRepository: SeasonRepository)
    :UseCase<String, CurrentSeasonResponse>() {


    override fun execute(parameters: String) {
            val currentSeason = seasonRepository.getCurrentSeason()
            result.removeSource(currentSeason)
            // Results that are neither Success nor Error are dropped; postValue delivers on the
            // main thread.
            result.addSource(currentSeason) {
                if (it is Result.Success) {
                    result.postValue(Result.Success(it.data))
                } else if (it is Result.Error) {
                    result.postValue(it)
                }
            }
    }
}
