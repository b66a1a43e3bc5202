/*
 * Gson model of one odds entry, mapping the snake_case JSON keys onto camelCase properties.
 */
package com.brabero.model.api.bulletin

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON reads as null.
 */
data class EventOdds(
    @SerializedName("group_name")
    var groupName: String?,
    @SerializedName("odds_group_desc")
    var oddsGroupDesc : String?,
    @SerializedName("odds_desc")
    var oddsDesc: String?,
    @SerializedName("odds_value")
    var oddsValue: Double?,
    @SerializedName("odds_status")
    var oddsStatus : Boolean?
)
