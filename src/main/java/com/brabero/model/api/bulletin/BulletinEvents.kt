/*
 * Gson model of one fixture in a bulletin, carrying home and away team names and logos, league and
 * country details, the event date, total odds and an optional EventOdds list.
 */
package com.brabero.model.api.bulletin

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * id and totalOdds are Int?, so a missing number stays null rather than becoming zero.
 */
data class BulletinEvents(
    var id: Int?,
    @SerializedName("event_type") var eventType: String?,
    @SerializedName("home_team_name") var homeTeamName: String?,
    @SerializedName("home_team_logo") var homeTeamLogo: String?,
    @SerializedName("away_team_name") var awayTeamName: String?,
    @SerializedName("away_team_logo") var awayTeamLogo: String?,
    @SerializedName("country_name") var countryName: String?,
    @SerializedName("country_flag") var countryFlag: String?,
    @SerializedName("league_name") var leagueName: String?,
    @SerializedName("league_type") var leagueType: String?,
    @SerializedName("league_logo") var leagueLogo: String?,
    @SerializedName("event_date") var eventDate: String?,
    @SerializedName("total_odds") var totalOdds: Int?,
    @SerializedName("event_odds") var eventOdds: ArrayList<EventOdds>?
)
