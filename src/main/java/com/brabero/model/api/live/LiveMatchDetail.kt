/*
 * Records one match incident by team, type, player and minute; assist and comments default to
 * null.
 */
package com.brabero.model.api.live

data class LiveMatchDetail(
    var team: String?,
    var type: String?,
    var assist: String? = null,
    var detail: String?,
    var minute: String?,
    var player: String?,
    var comments: String? = null
)
