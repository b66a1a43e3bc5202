/*
 * Packs an event id into navigation directions for the infoLive action, storing it in the
 * arguments bundle under "eventId".
 */
package com.brabero.ui.live

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brabero.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class LiveMatchListFragmentDirections private constructor() {
  private data class InfoLive(val eventId: Int) : NavDirections {
    override fun getActionId(): Int = R.id.infoLive

    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("eventId", this.eventId)
            return result
        }
}

companion object {
    fun infoLive(eventId: Int): NavDirections {
        return InfoLive(eventId)
    }
}

}
