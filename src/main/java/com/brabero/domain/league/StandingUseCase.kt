/*
 * Retrieves league standings for an integer league key and forwards the repository's results to
 * the inherited result, with successes rewrapped and errors as they are.
 */
package com.brabero.domain.league

import com.brabero.data.repository.LeagueRepository
import com.brabero.domain.UseCase
import com.brabero.model.Result
import com.brabero.model.api.StandingResponse
import javax.inject.Inject

class StandingUseCase @Inject constructor(
    private val leagueRepository: LeagueRepository
) : UseCase<Int, StandingResponse>() {

    override fun execute(parameters: Int) {
        val standings = leagueRepository.getLeagueStandingList(parameters)
        result.removeSource(standings)
        result.addSource(standings) {
            when (it) {
                is Result.Success<StandingResponse> -> {
                    // A new Success carrying the same data is posted rather than the received
                    // object.
                    result.postValue(Result.Success(it.data))
                }
                is Result.Error -> {
                    result.postValue(it)
                }
            }
        }
    }

}
