/*
 * Looks up leagues for a LeagueParametre's country, event type and season via LeagueRepository and
 * republishes Success and Error results on result.
 */
package com.brabero.domain

import com.brabero.data.repository.LeagueRepository
import com.brabero.model.Result
import com.brabero.model.api.LeagueResponse

import javax.inject.Inject

class LeagueUseCase @Inject constructor(private val leagueRepository: LeagueRepository)
    : UseCase<LeagueParametre, LeagueResponse>(){

    override fun execute(parameters: LeagueParametre) {
        val leagueList = leagueRepository.getLeagueList(parameters.countryId,parameters.eventType,parameters.season)
        // Removing first is a no-op for a new source and avoids a duplicate-observer error
        // otherwise.
        result.removeSource(leagueList)
        result.addSource(leagueList) {
            if (it is Result.Success) {
                result.postValue(Result.Success(it.data))
            } else if (it is Result.Error) {
                result.postValue(it)
            }
        }
    }
}
