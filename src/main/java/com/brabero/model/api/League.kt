/*
 * Holds one league parsed by Gson, mapping the snake_case JSON keys onto camelCase properties.
 */
package com.brabero.model.api

import com.google.gson.annotations.SerializedName

data class League (

    var id: Int,

    @SerializedName("league_name")
    var leagueName: String,

    @SerializedName("league_type")
    var leagueType: String,

    @SerializedName("league_logo")
    var leagueLogo: String,

)
