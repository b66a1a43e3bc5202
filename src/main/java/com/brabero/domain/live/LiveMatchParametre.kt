/*
 * Bundles an event type with an optional bet mode for the live-match list lookup.
 */
package com.brabero.domain.live

data class LiveMatchParametre (
    var eventType: Int,
    var betMode: Int?)
