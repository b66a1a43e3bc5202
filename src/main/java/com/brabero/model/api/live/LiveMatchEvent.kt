/*
 * Holds one live match as Gson reads it from JSON. The @SerializedName annotations map snake_case
 * keys onto the Kotlin properties, while id, status and referee carry no annotation and match keys
 * spelled exactly like them. Every property is a nullable var, so a key missing from the payload
 * leaves its property null. Callers must null-check before use, including each team's score,
 * minute and form list.
 */
package com.brabero.model.api.live

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the form
 * lists and nested score objects. Changing any var after storing an instance in a hash-based
 * collection changes its hash.
 */
data class LiveMatchEvent(
    var id:Int?,
    @SerializedName("event_type")
    var eventType:String?,
    @SerializedName("country_name")
    var countryName:String?,
    @SerializedName("country_flag")
    var countryFlag:String?,
    @SerializedName("league_id")
    var leagueId:Int?,
    @SerializedName("league_name")
    var leagueName:String?,
    @SerializedName("league_type")
    var leagueType:String?,
    @SerializedName("league_logo")
    var leagueLogo:String?,
    var status:String?,
    @SerializedName("live_status")
    var liveStatus:String?,
    @SerializedName("current_minute")
    var currentMinute:Int?,
    @SerializedName("half_time_score")
    var halfTimeScore: TimeScore?,
    @SerializedName("penalty_score")
    var penaltyScore: TimeScore?,
    @SerializedName("extra_time_score")
    var extraTimeScore: TimeScore?,
    @SerializedName("event_date")
    var eventDate:String?,
    @SerializedName("home_team_score")
    var homeTeamScore:Int?,
    @SerializedName("away_team_score")
    var awayTeamScore:Int?,
    @SerializedName("home_team_name")
    var homeTeamName:String?,
    @SerializedName("home_team_logo")
    var homeTeamLogo:String?,
    @SerializedName("away_team_name")
    var awayTeamName:String?,
    @SerializedName("away_team_logo")
    var awayTeamLogo:String?,
    @SerializedName("home_team_red_card_count")
    var homeTeamRedCard:Int?,
    @SerializedName("away_team_red_card_count")
    var awayTeamRedCard:Int?,
    @SerializedName("stadium_name")
    var stadiumName:String?,
    var referee:String?,
    @SerializedName("home_team_form")
    var homeTeamForm:ArrayList<String>?,
    @SerializedName("away_team_form")
    var awayTeamForm:ArrayList<String>?,
    @SerializedName("existing_tabs")
    var tabList:ArrayList<ExistingTabs>?,
    @SerializedName("away_detailed_score")
    var awayDetailedScore: DetailedScore?,
    @SerializedName("home_detailed_score")
    var homeDetailedScore: DetailedScore?

)
