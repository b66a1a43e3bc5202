/*
 * Holds the list of bulletins, typed as an ApiResponseBody subclass.
 */
package com.brabero.model.api.bulletin

import com.brabero.data.api.ApiResponseBody

import java.util.ArrayList

data class BulletinResponse(
    var data: ArrayList<Bulletin>
) : ApiResponseBody()
