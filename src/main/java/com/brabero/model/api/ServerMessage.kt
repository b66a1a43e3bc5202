/*
 * Carries an optional plain or localized server message; toString prefers the localized English
 * text, then the plain message, then an empty string.
 */
package com.brabero.model.api

data class ServerMessage (
    val message: String? = null,
    val localizedMessage: LocalizedString? =null
) {
    override fun toString(): String {
        return localizedMessage?.en ?: message ?: ""
    }
}
