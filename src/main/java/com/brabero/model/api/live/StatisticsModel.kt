/*
 * Splits statistics entries into nullable away and home lists, either possibly absent.
 */
package com.brabero.model.api.live

data class StatisticsModel(var away: ArrayList<Statistics>?, var home: ArrayList<Statistics>?)
