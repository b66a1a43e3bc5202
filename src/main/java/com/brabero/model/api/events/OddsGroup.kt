/*
 * Gson model pairing an odds group id with its group_name value.
 */
package com.brabero.model.api.events

import com.google.gson.annotations.SerializedName

data class OddsGroup(
    var id: Int,
    @SerializedName("group_name")
    var groupName: String
)
