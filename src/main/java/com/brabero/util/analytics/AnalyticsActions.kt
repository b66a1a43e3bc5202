/*
 * Holds a shared action label for analytics UI events: the value for a click.
 */
package com.brabero.util.analytics

object AnalyticsActions {
    const val CLICK = "Clicked"
}
