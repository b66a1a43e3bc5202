/*
 * Loads the event-type list from the repository, which takes no input, and mirrors each success or
 * error it emits into the inherited result.
 */
package com.brabero.domain.event

import com.brabero.data.repository.EventRepository
import com.brabero.domain.UseCase
import com.brabero.model.Result
import com.brabero.model.api.EventTypeResponse
import javax.inject.Inject

class EventUseCase @Inject constructor(
    private val eventRepository: EventRepository
) : UseCase<String, EventTypeResponse>() {

    override fun execute(parameters: String) {
        val events = eventRepository.getEvents()
        result.removeSource(events)
        result.addSource(events) {
            // Only Success and Error are handled, so any other Result kind reaching this observer
            // is not forwarded.
            when (it) {
                is Result.Success<EventTypeResponse> -> {
                    result.postValue(Result.Success(it.data))
                }
                is Result.Error -> {
                    result.postValue(it)
                }
            }
        }
    }

}
