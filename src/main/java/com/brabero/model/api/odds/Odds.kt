/*
 * One odds entry as parsed by Gson, with snake_case JSON keys mapped to Kotlin properties; every
 * field except id is nullable.
 */
package com.brabero.model.api.odds

import com.google.gson.annotations.SerializedName

data class Odds(
    var id: Int,
    @SerializedName("odds_desc")
    var oddsDesc: String?,
    @SerializedName("odds_group_desc")
    var oddsGroupDesc: String?,
    @SerializedName("odds_value")
    var oddsValue: String?,
    @SerializedName("winning_status")
    var winningStatus: String?,
    @SerializedName("status")
    var status: Boolean?
)
