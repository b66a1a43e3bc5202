package com.brabero.model.api.live

import com.brabero.data.api.ApiResponseBody

//statistics
data class LiveMatchStatisticsResponse(var data: StatisticsResponse) : ApiResponseBody()
