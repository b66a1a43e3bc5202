// Stands in for the Play billing client (com.android.billingclient:billing, its 3.x API): a small working
// replacement with the members SubAppManager calls.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
