/*
 * Callback through which HeaderView reports the id of the tapped event type.
 */
package com.brabero.ui.custom

interface EventTypeClick {
    fun chooseEventType(eventTypeId:Int)
}
