// Stands in for the Play billing client (com.android.billingclient:billing, its 3.x API): a small working
// replacement with the members SubAppManager calls.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
