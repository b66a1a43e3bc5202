/*
 * Mutable tally of a team's wins, draws, losses, matches played and goals.
 */
package com.brabero.model.api

data class TotalStanding(
    var win: Int,
    var draw: Int,
    var lose: Int,
    var played: Int,
    var goals: Goals
)
