/*
 * Holds the non-null statistics model that LiveMatchStatisticsResponse carries as its data.
 */
package com.brabero.model.api.live

data class StatisticsResponse(var statistics: StatisticsModel)
