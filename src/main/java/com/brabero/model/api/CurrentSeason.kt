package com.brabero.model.api

/**
 * Gson also reads a numeric season into this String.
 */
data class CurrentSeason(
    var season: String
)
