package com.brabero.model.api

/**
 * One row of a basketball match's score table, such as "Q1" with both teams' points.
 */
data class BasketScoreModel(
    var title: String,
    var homeScore: Int,
    var awayScore: Int
)
