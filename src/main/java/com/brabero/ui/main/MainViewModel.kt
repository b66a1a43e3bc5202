/*
 * Turns two use cases into read-only streams for the main screen: the observe() result of each use
 * case feeds a private MediatorLiveData, and the public getters expose those as LiveData, so only
 * this class sets values.
 */
package com.brabero.ui.main

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.brabero.data.PreferenceStorage
import com.brabero.domain.event.EventUseCase
import com.brabero.domain.event.EventsOddsGroupUseCase
import com.brabero.model.Result
import com.brabero.model.api.EventTypeResponse
import com.brabero.model.api.events.OddsGroupResponse

/**
 * Shared by the tabs through the activity. Event types and the odds groups of event type 1 are
 * requested once, at construction.
 */
class MainViewModel @ViewModelInject constructor(
    private val eventUseCase: EventUseCase,
    private val eventsOddsGroupUseCase: EventsOddsGroupUseCase,
    var preferenceStorage: PreferenceStorage
) : ViewModel() {

    /**
     * A MediatorLiveData only pulls from its sources while it has an active observer, which is why
     * MainActivity observes both getters.
     */
    private val _getEventType = MediatorLiveData<EventTypeResponse>()
    /**
     * Holds the latest successful odds-group response; null until the first success arrives.
     */
    private val _getOddsGroup = MediatorLiveData<OddsGroupResponse>()

    init {
        // Only successes reach observers; on error the last value stays unchanged.
        _getEventType.addSource(eventUseCase.observe()) { result ->
            when (result) {
                is Result.Success -> _getEventType.value = result.data
                is Result.Error -> {
                }
            }
        }

        _getOddsGroup.addSource(eventsOddsGroupUseCase.observe()) { result ->
            when (result) {
                is Result.Success -> _getOddsGroup.value = result.data
                is Result.Error -> {
                }
            }
        }

        eventUseCase.execute("")
        eventsOddsGroupUseCase.execute(1)
    }

    /**
     * Each getter returns the same mediator, typed as LiveData so callers cannot post values.
     */
    val getEventType: LiveData<EventTypeResponse>
        get() = _getEventType

    val getOddsGroup: LiveData<OddsGroupResponse>
        get() = _getOddsGroup
}
