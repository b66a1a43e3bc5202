/*
 * Failure result carrying the server's message and an optional numeric code.
 */
package com.brabero.data.api

data class ApiErrorResponse<T: ApiResponseBody>(val serverMessage: String? = null, val messageCode: Int? = null) : ApiResponse<T>()
