/*
 * Extends ApiResponseBody with a single Statistics object under data.
 */
package com.brabero.model.api

import com.brabero.data.api.ApiResponseBody

data class StatisticsResponse (

    var data: Statistics

) : ApiResponseBody()
