/*
 * Declares the persisted settings that other code reads and writes: login, VIP and ad-watch state,
 * the device id, timezone, language and push token.
 */
package com.brabero.data

interface PreferenceStorage {

    val isUserLoggedIn: Boolean

    fun seasonAdd(data: String)

    var season: String?

    fun userLoggedIn()

    var isVip: Boolean

    var adWatchTime: Long

    var endAdWatchTime: Long

    var isAdWatchVip: Boolean

    var deviceId: String?

    var timezone: String?

    var appLang: String?

    val pnToken: String?

    fun setPNToken(token: String?)
}
