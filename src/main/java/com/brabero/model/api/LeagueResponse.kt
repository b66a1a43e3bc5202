/*
 * Extends ApiResponseBody with a data list of League entries.
 */
package com.brabero.model.api

import com.brabero.data.api.ApiResponseBody

import java.util.ArrayList

data class LeagueResponse (

    var data: ArrayList<League>

) : ApiResponseBody()
