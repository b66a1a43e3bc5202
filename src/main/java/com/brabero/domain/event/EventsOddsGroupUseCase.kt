/*
 * Fetches the odds groups for one integer key and relays each success or error the repository
 * emits into the inherited result.
 */
package com.brabero.domain.event

import com.brabero.data.repository.EventRepository
import com.brabero.domain.UseCase
import com.brabero.model.Result
import com.brabero.model.api.events.OddsGroupResponse
import javax.inject.Inject

class EventsOddsGroupUseCase @Inject constructor(
    private val eventRepository: EventRepository
) : UseCase<Int, OddsGroupResponse>() {

    override fun execute(parameters: Int) {
        val oddsGroups = eventRepository.getOddsGroup(parameters)
        // If execute runs again with the same LiveData instance, removing it first lets the new
        // observer replace the old one instead of the add being rejected.
        result.removeSource(oddsGroups)
        result.addSource(oddsGroups) {
            when (it) {
                is Result.Success<OddsGroupResponse> -> {
                    result.postValue(Result.Success(it.data))
                }
                is Result.Error -> {
                    result.postValue(it)
                }
            }
        }
    }

}
