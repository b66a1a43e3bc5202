/*
 * Bundles the event type, date and odds group for a bulletin lookup.
 */
package com.brabero.domain.bulletin

data class BulletinParametre (
    var eventType: Int,
    var date:String,
    var oddsGroup: String
        )
