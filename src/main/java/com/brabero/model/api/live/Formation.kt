/*
 * Holds the away and home formation strings, each of which may be null.
 */
package com.brabero.model.api.live

data class Formation(
    var away: String?,
    var home: String?
)
