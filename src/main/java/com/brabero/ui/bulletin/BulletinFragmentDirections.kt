/*
 * Builds navigation directions out of the bulletin screen: infoLive wraps an event id in a
 * NavDirections whose action is R.id.infoLive and whose Bundle carries that id under the key
 * eventId.
 */
package com.brabero.ui.bulletin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brabero.R

class BulletinFragmentDirections private constructor() {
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
