package com.brabero.ui.live.adapter

/**
 * Callback that receives the id of a selected event
 */
interface EventClickListener {
    /**
     * Implementers receive only the id; any lookup of the event is theirs.
     */
    fun eventId(eventId: Int)
}
