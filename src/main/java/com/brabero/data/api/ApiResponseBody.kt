/*
 * Common JSON envelope: success flag, a message read from "status", and "code".
 */
package com.brabero.data.api

import com.google.gson.annotations.SerializedName

open class ApiResponseBody(val success: Boolean? = null, @SerializedName("status") val serverMessage: String? = null, @SerializedName("code") val code: Int? = null)
