package com.brabero.data.api

/**
 * separate class for HTTP 204 resposes so that we can make ApiSuccessResponse's body non-null.
 */
class ApiEmptyResponse<T: ApiResponseBody> : ApiResponse<T>()
