/*
 * Sends analytics to Firebase Analytics as a Hilt singleton built from the application context.
 * Screen views, popup views and UI events are all logged as one select-content event. They are
 * told apart by the content-type parameter (screen, popup or ui_event), alongside the item id and
 * optional extras. User-level state is written as user properties, with numbers and booleans
 * turned into strings first.
 */
package com.brabero.util.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class FirebaseAnalyticsHelper @Inject constructor(
    @ApplicationContext var context: Context
) : AnalyticsHelper {

    /**
     * Obtained once from the injected context; every logging and user-property method goes through
     * it.
     */
    var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    companion object {
        // Content-type values that separate the three kinds of select-content event.
        private const val A_CONTENT_TYPE_SCREEN_VIEW = "screen"
        private const val A_CONTENT_TYPE_POPUP_VIEW = "popup"
        private const val A_CONTENT_TYPE_UI_EVENT = "ui_event"
        private const val A_CONTENT_TYPE_FILTER_UPDATE = "filter_update"
        private const val A_KEY_UI_ACTION = "ui_action"
        private const val A_KEY_SCREEN = "screen"
        private const val A_KEY_PRICE = "price"
        private const val A_KEY_CURRENCY = "currency"
        private const val A_KEY_READING_TYPES = "reading_types"
        private const val A_KEY_ONLY_ONLINE = "only_online"
        private const val A_KEY_LANG = "lang"
        private const val A_KEY_SORT = "sort"
        private const val U_PROP_USER_ID: String = "user_id"
        private const val U_PROP_USER_SIGNED_IN: String = "user_signed_in"
        private const val U_PROP_USER_MEMBERSHIP = "user_membership"
        private const val EVENT_PURCHASE = "purchase"
        private const val U_PROP_CAMPAIGN_NOTIFICATION = "campaign_notification"
        private const val U_PROP_NEW_READER_NOTIFICATION = "new_reader_notification"

    }

    override fun sendScreenView(screenName: String, content: String?, activity: Activity) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, screenName)
        // A null content adds no key, so the event carries only the item id and content type.
        content?.let { bundle.putString("content", it) }
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, A_CONTENT_TYPE_SCREEN_VIEW)
        // Besides the event, the screen name is also recorded as the current screen for the given
        // activity.
        firebaseAnalytics.setCurrentScreen(activity, screenName, null)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        Timber.d("Screen View recorded: $screenName")
    }

    override fun sendPopupView(popupName: String, variant: String?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, popupName)
        // A variant goes under the standard item-variant key and is left out when null.
        variant?.let { bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, it) }
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, A_CONTENT_TYPE_POPUP_VIEW)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        Timber.d("Popup View recorded: $popupName")
    }

    override fun logUiEvent(itemId: String, screen: String?, action: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, A_CONTENT_TYPE_UI_EVENT)
        // The screen goes under a custom key, and the action is always added, so UI events carry
        // two extra parameters beyond item id and type.
        screen?.let { bundle.putString(A_KEY_SCREEN, it) }
        bundle.putString(A_KEY_UI_ACTION, action)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        Timber.d("Event recorded for $itemId, $action")
    }

    override fun logPurchase(itemId: String, price: Double, currency: String, orderId: String) {
    }

    // user attributes
    override fun setUserId(userId: Int) {
        // The id is set both as the built-in user id and as a user property, e.g. 42 becomes "42"
        // in both.
        firebaseAnalytics.setUserId(userId.toString()) // 'null' clears id
        firebaseAnalytics.setUserProperty(U_PROP_USER_ID, userId.toString())
    }

    override fun setUserSignedIn(isSignedIn: Boolean) {
        // User properties are strings, so the flag is stored as "true" or "false".
        firebaseAnalytics.setUserProperty(U_PROP_USER_SIGNED_IN, isSignedIn.toString())
    }

    override fun setUserMembership(membership: String) {
        // The membership text is passed through unchanged.
        firebaseAnalytics.setUserProperty(U_PROP_USER_MEMBERSHIP, membership)
    }

    override fun setUserCampaignNotification(canNotify: Boolean) {
        // Stored as "true" or "false", like the other boolean user properties.
        firebaseAnalytics.setUserProperty(U_PROP_CAMPAIGN_NOTIFICATION, canNotify.toString())
    }

    override fun setNewReaderNotification(canNotify: Boolean) {
        firebaseAnalytics.setUserProperty(U_PROP_NEW_READER_NOTIFICATION, canNotify.toString())
    }
}
