/*
 * Carries the one required event id between screens in a Bundle: toBundle writes it under the key
 * eventId, and fromBundle reads it back or throws if the key is absent.
 */
package com.brabero.ui.live.info

import android.os.Bundle

import androidx.navigation.NavArgs

data class LiveMatchInfoActivityArgs(
  val eventId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("eventId", this.eventId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LiveMatchInfoActivityArgs {
      bundle.classLoader = LiveMatchInfoActivityArgs::class.java.classLoader
      val __eventId : Int
      // The key is checked first because getInt returns 0 for a missing key, which would otherwise
      // pass unnoticed.
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getInt("eventId")
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      return LiveMatchInfoActivityArgs(__eventId)
    }
  }
}
