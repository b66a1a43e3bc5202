package com.brabero.model.api

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * availablePages names the screens that show this type, such as "bulletin" and "livescore".
 */
data class EventType(
    var id: Int,
    @SerializedName("type_name")
    var typeName: String,
    @SerializedName("available_pages")
    var availablePages: ArrayList<String>?
)
