/*
 * Holds a success rate read from the JSON key success_rate.
 */
package com.brabero.model.api

import com.google.gson.annotations.SerializedName

data class Statistics (

    @SerializedName("success_rate")
    var successRate: Double
)
