/*
 * Fetches a bulletin list from the repository for the given event type, date and odds group, and
 * relays each result it emits into the inherited result stream.
 */
package com.brabero.domain.bulletin

import com.brabero.data.repository.bulletin.BulletinRepository
import com.brabero.domain.UseCase
import com.brabero.model.Result
import com.brabero.model.api.bulletin.BulletinResponse
import javax.inject.Inject

class BulletinUseCase @Inject constructor(
    private val bulletinRepository: BulletinRepository
) : UseCase<BulletinParametre, BulletinResponse>() {

    override fun execute(parameters: BulletinParametre) {
        val bulletinList = bulletinRepository.getBulletinList(parameters.eventType, parameters.date,
            parameters.oddsGroup
        )
        // Detaching first stops a repeat call from re-registering the same source with a new
        // observer, which the mediator would reject.
        result.removeSource(bulletinList)
        result.addSource(bulletinList) {
            when (it) {
                is Result.Success<BulletinResponse> -> {
                    // The data is rewrapped in a fresh Success, while errors pass through
                    // unchanged.
                    result.postValue(Result.Success(it.data))
                }
                is Result.Error -> {
                    result.postValue(it)
                }
            }
        }
    }

}
