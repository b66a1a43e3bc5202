/*
 * Carries a list of OddsModel groups as the data payload of an ApiResponseBody.
 */
package com.brabero.model.api.odds

import com.brabero.data.api.ApiResponseBody

data class OddsResponse(
    var data: ArrayList<OddsModel>
) : ApiResponseBody()
