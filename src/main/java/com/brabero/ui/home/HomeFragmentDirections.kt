/*
 * Builds the navigation action with id R.id.infoLive and puts the event id in its Bundle under
 * "eventId"; the only way to create it is the companion's infoLive.
 */
package com.brabero.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brabero.R

class HomeFragmentDirections private constructor() {
  private data class InfoLive(
    val eventId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.infoLive

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("eventId", this.eventId)
      return result
    }
  }

  companion object {
    fun infoLive(eventId: Int): NavDirections = InfoLive(eventId)
  }
}
