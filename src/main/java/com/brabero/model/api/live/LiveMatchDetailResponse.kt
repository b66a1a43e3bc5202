/*
 * Carries incidents as a nullable list of lists, extending the shared ApiResponseBody.
 */
package com.brabero.model.api.live

import com.brabero.data.api.ApiResponseBody

data class LiveMatchDetailResponse(var data: ArrayList<ArrayList<LiveMatchDetail>>?) :
    ApiResponseBody()
