/*
 * Carries the country, event type and season that LeagueUseCase needs.
 */
package com.brabero.domain

data class LeagueParametre(
    val countryId: String,
    val eventType: Int,
    val season: String
)
