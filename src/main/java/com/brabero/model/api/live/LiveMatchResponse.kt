/*
 * Carries the list of live matches as an API response body.
 */
package com.brabero.model.api.live

import com.brabero.data.api.ApiResponseBody

data class LiveMatchResponse(var data: ArrayList<LiveMatch>) : ApiResponseBody()
