/*
 * Requests live matches through the use case and republishes the results for the UI. getLiveMatch
 * sends an event type and an optional bet mode. The source registered in init then routes each
 * success to getLiveMatchList and each error to getError.
 */
package com.brabero.ui.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.brabero.data.Event
import com.brabero.data.PreferenceStorage
import com.brabero.domain.live.LiveMatchParametre
import com.brabero.domain.live.LiveMatchUseCase
import com.brabero.model.Result
import com.brabero.model.api.live.LiveMatchResponse
import com.brabero.widget.LoadingDialogView

class LiveMatchViewModel( var preferenceStorage: PreferenceStorage,
     private val liveMatchUseCase: LiveMatchUseCase,
      var loadingDialogView: LoadingDialogView) : ViewModel() {

    /**
     * A MediatorLiveData can follow the use case's source, while callers see only the read-only
     * getLiveMatchList.
     */
    private val _getLiveMatchList = MediatorLiveData<LiveMatchResponse>()
    val getLiveMatchList: LiveData<LiveMatchResponse>
        get() = _getLiveMatchList
    private val _getError = MutableLiveData<Event<String>>()
    val getError: LiveData<Event<String>>
        get() = _getError

    init {
        // A success hands on its list; an error hands on its message, and getLiveMatchList keeps
        // the last list it had.
        _getLiveMatchList.addSource(liveMatchUseCase.observe(), Observer { result ->
            when (result) {
                is Result.Success -> _getLiveMatchList.value = result.data
                is Result.Error -> {
                    // A null message becomes an empty string, so getError never holds a null text.
                    _getError.value = Event(result.message ?: "")
                }
            }
        })
    }

    /**
     * Nothing is returned here; results reach observers only through the source registered in
     * init.
     */
    fun getLiveMatch(eventType: Int, betMode: Int?) {
        liveMatchUseCase.execute(LiveMatchParametre(eventType, betMode))
    }


}
