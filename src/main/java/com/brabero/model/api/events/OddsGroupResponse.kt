/*
 * Response body that carries the odds group list under the data key.
 */
package com.brabero.model.api.events

import com.brabero.data.api.ApiResponseBody

data class OddsGroupResponse(
    var data: ArrayList<OddsGroup>
): ApiResponseBody()
