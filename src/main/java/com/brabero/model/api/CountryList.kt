/*
 * One country from the API; Gson fills name and flag from snake_case keys.
 */
package com.brabero.model.api

import com.google.gson.annotations.SerializedName

data class CountryList(
    var id: String,
    @SerializedName("country_name")
    var countryName: String?,
    @SerializedName("country_flag")
    var countryFlag: String?
)
