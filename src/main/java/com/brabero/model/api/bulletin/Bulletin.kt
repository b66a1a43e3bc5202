/*
 * Gson model of one bulletin group: the country, league and event date shared by a list of events.
 * SerializedName maps the snake_case JSON keys onto the camelCase properties.
 */
package com.brabero.model.api.bulletin

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The header fields are nullable, so a missing JSON key leaves null.
 */
data class Bulletin(
        @SerializedName("country_name") var countryName: String?,
        @SerializedName("country_flag") var countryFlag: String?,
        @SerializedName("league_name") var leagueName: String?,
        @SerializedName("league_type") var leagueType: String?,
        @SerializedName("event_date") var eventDate: String?,
        var events: ArrayList<BulletinEvents>
)
