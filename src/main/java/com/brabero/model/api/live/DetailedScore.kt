/*
 * Holds a nullable total plus per-quarter and overtime score values.
 */
package com.brabero.model.api.live

data class DetailedScore(
    var total: Int?,
    var quarter_1: Int?,
    var quarter_2: Int?,
    var quarter_3: Int?,
    var quarter_4: Int?,
    var over_time: Int?
)
