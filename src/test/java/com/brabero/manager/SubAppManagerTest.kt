/*
 * Exercises the subscription manager that MainApplication creates, reached through Robolectric's
 * application object. Products come from skuDetailsArrayList. Purchases start with
 * purchaseProduct, given an activity and a SubInterfaces callback that counts onSuccess calls.
 * Billing results are fed straight into onPurchasesUpdated. The stored isVip flag and Firebase
 * Messaging's queued topic operations are the outcomes checked. Firebase instances are cleared
 * after each test, so the app initialized in one test does not carry into the next.
 */
package com.brabero.manager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.brabero.MainApplication
import com.brabero.enum_.Subscribe
import com.brabero.ui.SplashActivity
import com.brabero.util.SubInterfaces
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 9: subscriptions through the SubAppManager that MainApplication creates, against the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class SubAppManagerTest {

    private val app = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * A getter, so every use reads the application's current manager. The !! fails the test if
     * MainApplication did not create one.
     */
    private val manager get() = app.subAppManager!!
    /**
     * Built but never taken through create(), and only on first use, because purchaseProduct
     * merely needs an Activity reference.
     */
    private val activity by lazy { Robolectric.buildActivity(SplashActivity::class.java).get() }
    /**
     * JUnit makes a new instance per test, so the count starts at 0 in each one.
     */
    private var successes = 0
    private val subInterfaces = object : SubInterfaces {
        override fun onSuccess() { successes++ }
    }

    @After
    fun clearFirebase() = FirebaseApp.clearInstancesForTest()

    @Test
    fun managerListsTheTwoSubscriptionsAndAPurchaseFlowEndsUnpaid() {
        // Both products, in the order the manager lists them.
        assertEquals(listOf("com.weeklymembership", "com.brabero.monthlymembership"), manager.skuDetailsArrayList.map { it.sku })
        // Forces VIP on, so the next assertion shows that querying purchases with no active
        // subscription clears it.
        app.preferenceStorage.isVip = true
        manager.getQueryPurchases()
        assertFalse(app.preferenceStorage.isVip)

        // Starting the flow records the chosen product, but neither onSuccess nor VIP status
        // follows until a purchase is reported.
        manager.purchaseProduct(activity, "com.brabero.monthlymembership", Subscribe.monthly, subInterfaces)
        assertEquals("com.brabero.monthlymembership", manager.currentChooseSku?.sku)
        assertEquals(0, successes)
        assertFalse(app.preferenceStorage.isVip)
    }

    @Test
    fun anUnknownProductLaunchesNoFlow() {
        manager.purchaseProduct(activity, "com.brabero.yearly", Subscribe.none, subInterfaces)
        // An id missing from the product list leaves no product chosen.
        assertNull(manager.currentChooseSku)
        assertEquals(0, successes)
    }

    @Test
    fun aCompletedPurchaseIsReportedAcknowledgedAndSubscribesThePushTopics() {
        // The app's Firebase configuration, which this build doesn't ship.
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
            .setApplicationId("1:1:android:1").setApiKey("key").setProjectId("brabero").build())
        // Chooses the weekly product first, so the purchase reports below have a current product.
        manager.purchaseProduct(activity, "com.weeklymembership", Subscribe.weekly, subInterfaces)

        // What Play reports once the flow is paid; a purchase still pending is passed over.
        manager.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK),
            mutableListOf(Purchase("pending", 2)))
        // State 2 is Play Billing's PENDING, so this report must not count as a success.
        assertEquals(0, successes)
        manager.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK),
            mutableListOf(Purchase("token", Purchase.PurchaseState.PURCHASED)))
        // The PURCHASED report triggers exactly one onSuccess.
        assertEquals(1, successes)
        // Firebase Messaging queues topic changes in these preferences, with "S!" entries
        // subscribing and "U!" entries unsubscribing.
        val topics = app.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", "")!!
        // Passes the whole queue as the failure message, so a mismatch shows what was queued.
        assertTrue(topics, listOf("S!all", "S!vip", "U!regular").all { topics.contains(it) })
    }
}
