/*
 * Drives SubAppManager through the application object. A purchase is started with a callback that
 * counts successes, a purchased entry is placed in BillingClient's shared purchases list, and
 * getQueryPurchases is called directly. The test expects exactly one success, an emptied list and
 * the VIP flag left true.
 */
package com.android.billingclient.api

import com.brabero.MainApplication
import com.brabero.enum_.Subscribe
import com.brabero.ui.SplashActivity
import com.brabero.util.SubInterfaces
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 9's purchase check with a subscription the store already holds; only this test's package can give the stand-in one. */
@RunWith(RobolectricTestRunner::class)
class HeldPurchaseTest {

    /**
     * The purchases list is shared by every test, so it is cleared after each one and the next
     * test starts empty.
     */
    @After
    fun emptyStore() = BillingClient.purchases.clear()

    @Test
    fun aHeldPurchaseIsConsumedAndReportedAndLeavesVipAsItIs() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val manager = app.subAppManager!!
        var successes = 0
        manager.purchaseProduct(Robolectric.buildActivity(SplashActivity::class.java).get(), "com.weeklymembership",
            Subscribe.weekly, object : SubInterfaces { override fun onSuccess() { successes++ } })
        app.preferenceStorage.isVip = true
        BillingClient.purchases.add(Purchase("held", Purchase.PurchaseState.PURCHASED))

        manager.getQueryPurchases()
        assertEquals(1, successes)
        assertTrue(BillingClient.purchases.isEmpty())
        assertTrue(app.preferenceStorage.isVip)
    }
}
