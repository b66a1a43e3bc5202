/*
 * Groups the standing rows of one league, whose name may be null.
 */
package com.brabero.model.api

import java.util.ArrayList

data class StandingModel(
    var league_name: String?,
    var teams: ArrayList<Standing>
)
