/*
 * Wraps a list of live match events as an API response body.
 */
package com.brabero.model.api.live

import com.brabero.data.api.ApiResponseBody

data class LiveMatchInfoResponse(var data: ArrayList<LiveMatchEvent>) : ApiResponseBody()
