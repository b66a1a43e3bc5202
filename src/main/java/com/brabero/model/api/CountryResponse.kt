/*
 * Response body holding the country list under data, on ApiResponseBody.
 */
package com.brabero.model.api

import com.brabero.data.api.ApiResponseBody

import java.util.ArrayList

data class CountryResponse(
    var data: ArrayList<CountryList>
) : ApiResponseBody()
