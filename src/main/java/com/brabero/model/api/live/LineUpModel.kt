/*
 * Groups starting players, substitutes, formation and coach; only the two player lists are
 * declared nullable.
 */
package com.brabero.model.api.live

import com.google.gson.annotations.SerializedName

data class LineUpModel(
    @SerializedName("starting_players")
    var startingPlayers: PlayerListModel?,
    var substitutes: PlayerListModel?,
    var formation: Formation,
    var coach: Coach
)
