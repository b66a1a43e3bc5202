/*
 * Holds the bulletin screen's state. Calls to getBulletinList and getOddsGroup start the two use
 * cases, and their observed results are relayed through MediatorLiveData to the read-only
 * getBulletinList and getOddsBasketGroup streams. The sources are attached once in init, and a
 * MediatorLiveData only listens to them while it has active observers.
 */
package com.brabero.ui.bulletin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.brabero.data.PreferenceStorage
import com.brabero.domain.bulletin.BulletinParametre
import com.brabero.domain.bulletin.BulletinUseCase
import com.brabero.domain.event.EventsOddsGroupUseCase
import com.brabero.model.Result
import com.brabero.model.api.bulletin.BulletinResponse
import com.brabero.model.api.events.OddsGroupResponse
import com.brabero.widget.LoadingDialogView

class BulletinViewModel
constructor(
    var preferenceStorage: PreferenceStorage,
    private var bulletinUseCase: BulletinUseCase,
    private var eventsOddsGroupUseCase: EventsOddsGroupUseCase,
    var loadingDialogView: LoadingDialogView

) : ViewModel() {

    private val _getBulletinList = MediatorLiveData<BulletinResponse>()
    private val _getOddsBasketGroup = MediatorLiveData<OddsGroupResponse>()

    init {
        // Successes reach observers; an error is handed on as null, so the fragment still hides
        // its loading dialog and keeps the last list.
        _getBulletinList.addSource(bulletinUseCase.observe()) { result ->
            when (result) {
                is Result.Success -> _getBulletinList.setValue(result.data)
                is Result.Error -> {
                    _getBulletinList.setValue(null)
                }
            }
        }

        // Unlike the bulletin list, an error here sets nothing, so observers keep whatever group
        // response they last received.
        _getOddsBasketGroup.addSource(eventsOddsGroupUseCase.observe()) { result ->
            when (result) {
                is Result.Success -> _getOddsBasketGroup.setValue(result.data)
                is Result.Error -> {
                }
            }
        }

    }

    // Returns nothing; the result arrives only through the getBulletinList stream, with the three
    // arguments packed into one BulletinParametre.
    fun getBulletinList(eventType: Int, date: String, oddsGroup: String) {
        bulletinUseCase.execute(BulletinParametre(eventType, date, oddsGroup))


    }

    fun getOddsGroup(eventType: Int) {
        eventsOddsGroupUseCase.execute(eventType)

    }

    // Exposed as plain LiveData so that only this view model can set values.
    val getBulletinList: LiveData<BulletinResponse>
        get() = _getBulletinList

    val getOddsBasketGroup: LiveData<OddsGroupResponse>
        get() = _getOddsBasketGroup

}
