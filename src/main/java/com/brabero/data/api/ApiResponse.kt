package com.brabero.data.api

import retrofit2.Response

/**
 * Common interface for [ApiSuccessResponse] and [ApiErrorResponse]
 * which inserts api response into unified response object.
 */
sealed class ApiResponse<T: ApiResponseBody> {
    companion object {
        /**
         * The message is the Throwable's toString(), which includes its class name.
         */
        fun <T: ApiResponseBody> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse<T>(error.toString() ?: "unknown error")
        }
        fun <T: ApiResponseBody> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A 204 or a missing body both become ApiEmptyResponse, so ApiSuccessResponse.data
                // is never null.
                if (body == null || response.code() == 204) { // Api Response includes no BODY
                    ApiEmptyResponse()
                } else {
                    // A 2xx reply with success == false is still an error; a null success counts
                    // as success.
                    if(body.success == false) { // error
                        ApiErrorResponse(body.serverMessage)
                    } else { // success
                        ApiSuccessResponse(data = body)
                    }
                }
            } else {
                // Raw error-body text becomes the message; it is null when there is no error body.
                val msg = response.errorBody()?.string()
                ApiErrorResponse(msg)
            }
        }
    }
}
