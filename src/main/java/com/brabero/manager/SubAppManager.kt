/*
 * Wraps a Google Play Billing client for two subscription products. Construction starts the
 * connection, and on a successful setup it queries product details, stores them, then checks
 * existing subscription purchases, which are consumed, or the VIP preference is cleared when there
 * are none. purchaseProduct records the plan and callback and launches the flow for a matching
 * stored product. Play then reports the outcome to onPurchasesUpdated, which calls the callback,
 * acknowledges each completed purchase and switches messaging topics. The details list must be
 * filled before purchaseProduct can find anything, so calls made before setup finishes launch
 * nothing.
 */
package com.brabero.manager

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.brabero.data.PreferenceStorage
import com.brabero.enum_.Subscribe
import com.brabero.util.SubInterfaces

class SubAppManager(var context: Context, var preferences: PreferenceStorage) : PurchasesUpdatedListener {

    // Google Play Billing library
    private var billingClient: BillingClient? = null

    // Save the list of product return to this list and get purchases
    internal var skuDetailsArrayList = ArrayList<SkuDetails>()

    // Implement callbacks for when a purchase is successful
    var subIntefaces: SubInterfaces? = null
    /**
     * Plan passed to the latest purchaseProduct call; it stays none until a purchase is requested.
     */
    var subscribe: Subscribe = Subscribe.none

    // Save the SKU the user picks to buy, mainly
    // used when launching the billing flow
    var currentChooseSku: SkuDetails? = null

    init {
        // Registering this instance as listener routes every purchase result to
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
        // Setup finishes asynchronously; only an OK response leads on to the product query.
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d("BILLING", "startConnection | RESULT OK")
                    getProductDetails()
                }
            }

            // Only logs; nothing here reconnects the client.
            override fun onBillingServiceDisconnected() {
                Log.d("BILLING", "onBillingServiceDisconnected")
            }
        })
    }

    // Query details of the subscription products
    fun getProductDetails() {
        // Returns silently if the client is missing or not yet connected, leaving the details list
        // as it was.
        if (billingClient != null) {
            if (billingClient!!.isReady) {
                // Only these two ids are queried, so purchaseProduct can match no other productId.
                val skuList = ArrayList<String>()
                skuList.add("com.weeklymembership")
                skuList.add("com.brabero.monthlymembership")

                // Subscription products only
                val params = SkuDetailsParams
                        .newBuilder()
                        .setSkusList(skuList)
                        .setType(BillingClient.SkuType.SUBS)
                        .build()

                // Async query data goods with list
                billingClient!!.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        println("querySkuDetailsAsync, responseCode: ${billingResult.responseCode}")
                        // The details must be in this list before purchaseProduct can match a
                        // product id.
                        skuDetailsArrayList.addAll(skuDetailsList!!)

                        // Query to see if user has purchased the product ?
                        getQueryPurchases()
                    } else {
                        println("Can't querySkuDetailsAsync, responseCode: ${billingResult.responseCode}")
                    }
                }
            }
        }
    }

    /**
     * Launches the billing flow for the product with the given id. If the item is already
     * owned, the existing purchases are queried instead.
     *
     * @param productId This is the product id of the item you want to buy.
     */
    fun purchaseProduct(activity: Activity, productId: String, subscribe: Subscribe, subIntefaces: SubInterfaces) {
        try {
            // Plan and callback are kept on the instance because the purchase result arrives later
            // through onPurchasesUpdated, not as a return value.
            this.subscribe = subscribe
            this.subIntefaces = subIntefaces

            // Linear search over the stored details; if productId matches none, nothing launches
            // and the callback is never called.
            for (details in skuDetailsArrayList) {
                if (details.sku == productId) {
                    val params = BillingFlowParams
                            .newBuilder()
                            .setSkuDetails(details)
                            .build()
                    // Set before the launch, so it holds the chosen product whatever the launch
                    // returns.
                    currentChooseSku = details
                    val result = billingClient!!.launchBillingFlow(activity, params)
                    // When Play reports the subscription already owned, existing purchases are
                    // re-queried so getQueryPurchases can run the success path for them.
                    if (result.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                        getQueryPurchases()
                    }
                }
            }
        } catch (err: Exception) {
        }
    }

    /**
     * Consumes the existing subscription purchases, or clears the VIP flag when there are none.
     */
    fun getQueryPurchases() {
        // Synchronous query of subscription purchases; a null or empty list leads to the else
        // branch.
        val result = billingClient!!.queryPurchases(BillingClient.SkuType.SUBS)
        val purchasesResultList = result.purchasesList
        if (!purchasesResultList.isNullOrEmpty()) {
            for (purchase: Purchase in purchasesResultList!!) {
                // Pending purchases are skipped, so only PURCHASED ones can reach the callback.
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    continue
                }
                val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                // The callback fires once per purchase whose consume call returns OK, so two owned
                // subscriptions would give two onSuccess calls.
                billingClient!!.consumeAsync(params) { billingResult, s ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        try {
                            onProductPurchasedFirebase()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } else {
            // No subscription found means the user is treated as non-VIP; nothing in this class
            // sets isVip to true.
            preferences.isVip = false
        }
    }

    /**
     * For each purchase, sends an acknowledgement and, in its callback, moves this device onto the
     * all and vip messaging topics and off regular.
     */
    private fun storePurchaseResultsLocally(purchasesResultList: List<Purchase>) {
        for (purchase: Purchase in purchasesResultList) {
            val `object` = JsonObject()
            when (subscribe) {
                Subscribe.weekly -> {
                }
                Subscribe.monthly -> {
                }
                else -> {
                }
            }
            val acknowledgePurchaseParams = AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

            // The callback does not read its result, so the topic changes follow every
            // acknowledgement response.
            billingClient!!.acknowledgePurchase(acknowledgePurchaseParams) {
                FirebaseMessaging.getInstance().subscribeToTopic("all")
                FirebaseMessaging.getInstance().subscribeToTopic("vip")
                FirebaseMessaging.getInstance().unsubscribeFromTopic("regular")
            }

        }

    }

    /**
     * Notifies the stored callback, which stays null until purchaseProduct sets it; with null, the
     * safe call does nothing.
     */
    private fun onProductPurchasedFirebase() {
        when (subscribe) {
            Subscribe.weekly -> {
            }
            Subscribe.monthly -> {
            }
            else -> {
            }
        }
        subIntefaces?.onSuccess()
    }

    /**
     * Play calls this for every purchase update; only an OK response with at least one PURCHASED
     * entry acts, so pending or failed results change nothing.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // orEmpty turns a null list into an empty one. Example: two purchases, one pending and
            // one purchased, leave one entry here.
            val completedPurchases = purchases.orEmpty().filter {
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            }
            if (completedPurchases.isNotEmpty()) {
                // Success is reported once per update, however many purchases are completed, and
                // before any acknowledgement is sent.
                onProductPurchasedFirebase()
                // Acknowledge the new purchases
                storePurchaseResultsLocally(completedPurchases)
            }
        }
    }

}
