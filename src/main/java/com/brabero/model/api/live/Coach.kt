/*
 * Holds the away and home coach names, each nullable.
 */
package com.brabero.model.api.live

data class Coach(
    var away: String?,
    var home: String?
)
