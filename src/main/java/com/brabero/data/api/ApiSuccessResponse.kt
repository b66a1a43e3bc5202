/*
 * Success result holding the parsed, non-null body of type T.
 */
package com.brabero.data.api

data class ApiSuccessResponse<T: ApiResponseBody>(val data: T) : ApiResponse<T>()
