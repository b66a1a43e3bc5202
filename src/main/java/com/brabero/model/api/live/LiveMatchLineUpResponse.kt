package com.brabero.model.api.live

import com.brabero.data.api.ApiResponseBody

//lineups
data class LiveMatchLineUpResponse(var data: LineUpModel) : ApiResponseBody()
