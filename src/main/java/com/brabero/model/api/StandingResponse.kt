/*
 * Extends ApiResponseBody with a data list of per-league standing groups.
 */
package com.brabero.model.api

import com.brabero.data.api.ApiResponseBody

import java.util.ArrayList

data class StandingResponse (

    var data: ArrayList<StandingModel>

) : ApiResponseBody()
