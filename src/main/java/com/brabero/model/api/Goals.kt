package com.brabero.model.api

import com.google.gson.annotations.SerializedName

/**
 * Read from the JSON keys "for" and "against".
 */
data class Goals(
    @SerializedName("for")
    var forGoal: Int,
    @SerializedName("against")
    var againstGoal: Int
)
