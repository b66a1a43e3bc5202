/*
 * A named group of Odds, read by Gson from the JSON keys odds, group_name and short_code.
 */
package com.brabero.model.api.odds

import com.google.gson.annotations.SerializedName

data class OddsModel(
    @SerializedName("odds")
    var oddsList: ArrayList<Odds>,
    @SerializedName("group_name")
    var groupName: String,
    @SerializedName("short_code")
    var shortCode: String?
)
