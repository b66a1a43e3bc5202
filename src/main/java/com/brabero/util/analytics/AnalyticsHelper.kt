/*
 * Declares the app's analytics operations: logging screen views, popup views, UI events and
 * purchases, and setting user properties for id, sign-in state, membership and two notification
 * opt-ins.
 */
package com.brabero.util.analytics

import android.app.Activity

interface AnalyticsHelper {

    /**
     * The activity is needed so the backend can record it as the current screen.
     */
    fun sendScreenView(screenName: String, content: String? = null, activity: Activity)
    fun sendPopupView(popupName: String, variant: String? = null)
    fun logUiEvent(itemId: String, screen: String? = null, action: String)
    fun logPurchase(itemId: String, price: Double, currency: String, orderId: String)
    fun setUserId(userId: Int)
    fun setUserSignedIn(isSignedIn: Boolean)
    fun setUserMembership(membership: String)
    fun setUserCampaignNotification(canNotify: Boolean)
    fun setNewReaderNotification(canNotify: Boolean)
}
