/*
 * Pairs a nullable tab name with its id, both stored as strings.
 */
package com.brabero.model.api.live

data class ExistingTabs(
    var name: String?, var id: String?
)
