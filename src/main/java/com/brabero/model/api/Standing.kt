/*
 * Describes one team's row in a league table, read from JSON by Gson.
 */
package com.brabero.model.api

import com.google.gson.annotations.SerializedName

data class Standing (
    var rank: Int,
    @SerializedName("team_name")
    var teamName: String,
    @SerializedName("rank_desc")
    var rankDesc: String?,
    @SerializedName("goals_diff")
    var goalsDiff: Int,
    @SerializedName("total_point")
    var totalPoint: Int,
    @SerializedName("group_desc")
    var groupDesc: String,
    @SerializedName("total")
    var totalStanding: TotalStanding,

    @SerializedName("home")
    var homeStanding: TotalStanding?,

    @SerializedName("away")
    var awayStanding: TotalStanding?

)
