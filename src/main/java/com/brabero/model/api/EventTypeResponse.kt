/*
 * Response body whose data field carries the list of event types.
 */
package com.brabero.model.api

import com.brabero.data.api.ApiResponseBody

import java.util.ArrayList

data class EventTypeResponse(
    var data: ArrayList<EventType>
) : ApiResponseBody()
