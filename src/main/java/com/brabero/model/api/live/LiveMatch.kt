/*
 * Describes one league's live listing: nullable country, league and date fields plus a non-null
 * list of events. @SerializedName maps each snake_case JSON key to its camelCase property.
 */
package com.brabero.model.api.live

import com.google.gson.annotations.SerializedName

data class LiveMatch(
    @SerializedName("country_name") var countryName: String?,
    @SerializedName("country_flag") var countryFlag: String?,
    @SerializedName("league_name") var leagueName: String?,
    @SerializedName("league_type") var leagueType: String?,
    @SerializedName("event_date") var eventDate: String?,
    var events: ArrayList<LiveMatchEvent>
)
