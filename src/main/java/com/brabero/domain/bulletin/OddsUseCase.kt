/*
 * Looks up odds for one match by its integer key and forwards the repository's success or error
 * results into the inherited result stream.
 */
package com.brabero.domain.bulletin

import com.brabero.data.repository.bulletin.OddsRepository
import com.brabero.domain.UseCase
import com.brabero.model.Result
import com.brabero.model.api.odds.OddsResponse
import javax.inject.Inject

class OddsUseCase @Inject constructor(
    private val oddsRepository: OddsRepository
) : UseCase<Int, OddsResponse>() {

    override fun execute(parameters: Int) {
        val odds = oddsRepository.getOddsForMatch(parameters)
        result.removeSource(odds)
        result.addSource(odds) {
            when (it) {
                is Result.Success<OddsResponse> -> {
                    // postValue lets the repository emit from any thread. Values posted before the
                    // main thread runs collapse to the last one.
                    result.postValue(Result.Success(it.data))
                }
                is Result.Error -> {
                    result.postValue(it)
                }
            }
        }
    }

}
