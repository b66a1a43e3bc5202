/*
 * Holds one bet entry from a feed payload that Gson reads: the match with its teams, league,
 * country, date and score, the chosen odds with their group, value and status, the win state, and
 * live details such as the current minute plus a nested LiveMatchEvent.
 */
package com.brabero.model.api.feed

import com.google.gson.annotations.SerializedName
import com.brabero.model.api.live.LiveMatchEvent

/**
 * Every property is a nullable var, so a key missing from the JSON is left null; id has no
 * annotation and maps to the key of the same name.
 */
data class FeedBets(

    var id: Int?,
    @SerializedName("home_team_score") var homeTeamScore: Int?,
    @SerializedName("away_team_score") var awayTeamScore: Int?,
    @SerializedName("event_status") var eventStatus: String?,
    @SerializedName("country_name") var countryName: String?,
    @SerializedName("country_flag") var countryFlag: String?,
    @SerializedName("league_name") var leagueName: String?,
    @SerializedName("league_type") var leagueType: String?,
    @SerializedName("event_date") var eventDate: String?,
    @SerializedName("league_logo") var leagueLogo: String?,
    @SerializedName("home_team_name") var homeTeamName: String?,
    @SerializedName("home_team_logo") var homeTeamLogo: String?,
    @SerializedName("away_team_name") var awayTeamName: String?,
    @SerializedName("away_team_logo") var awayTeamLogo: String?,
    @SerializedName("group_name") var groupName: String?,
    @SerializedName("odds_group_desc") var oddsGroupDesc: String?,
    @SerializedName("odds_desc") var oddsDesc: String?,
    @SerializedName("odds_value") var oddsValue: Double?,
    @SerializedName("odds_status") var oddsStatus: Boolean?,
    @SerializedName("winning_status") var winning_status: String?,
    @SerializedName("is_live_bet") var is_live_bet: Boolean?,
    @SerializedName("live_status") var liveStatus: Boolean?,
    @SerializedName("current_minute") var currentMinute: Int?,
    @SerializedName("event_info") var eventInfo: LiveMatchEvent?,

    )
