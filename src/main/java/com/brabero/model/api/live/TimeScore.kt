/*
 * Pairs nullable away and home integer scores; either may be missing.
 */
package com.brabero.model.api.live

data class TimeScore(var away: Int?, var home: Int?)
