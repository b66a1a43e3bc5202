/*
 * Response body whose data field carries the current season.
 */
package com.brabero.model.api

import com.brabero.data.api.ApiResponseBody

data class CurrentSeasonResponse(
    var data: CurrentSeason
) : ApiResponseBody()
