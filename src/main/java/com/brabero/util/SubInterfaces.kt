package com.brabero.util

/**
 * Told by SubAppManager when a subscription purchase has gone through.
 */
interface SubInterfaces {
    fun onSuccess()
}
