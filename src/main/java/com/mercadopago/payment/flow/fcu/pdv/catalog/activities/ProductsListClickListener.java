/*
 * Dispatches clicks on the product list screen by classId. Id 0 clears the search. Ids 1 and 2
 * both record a NEW_PRODUCT catalog event and open product creation. Any other id leaves through
 * the new-payment deep link and asks for the catalog to open there.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;

import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator;
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackerHelper;

public final class ProductsListClickListener implements View.OnClickListener {
    public final int classId;
    public final ProductsListActivity activity;

    public ProductsListClickListener(ProductsListActivity productsListActivity, int i) {
        this.classId = i;
        this.activity = productsListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        ProductsListActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.clearSearch();
                return;
            case 1:
                TrackerHelper.trackEvent("CATALOG", "NEW_PRODUCT", activity, null);
                Intent intent = new Intent(activity, CreateProductActivity.class);
                // The extra key is present but holds null, so no category is handed to the
                // creation screen.
                intent.putExtra("EXTRA_PRODUCT_CATEGORY", (Parcelable) null);
                // Request code 1 is the value this activity's result handler receives when
                // creation returns.
                activity.startActivityForResult(intent, 1);
                return;
            case 2:
                TrackerHelper.trackEvent("CATALOG", "NEW_PRODUCT", activity, null);
                Intent intent2 = new Intent(activity, CreateProductActivity.class);
                intent2.putExtra("EXTRA_PRODUCT_CATEGORY", (Parcelable) null);
                activity.startActivityForResult(intent2, 1);
                return;
            default:
                Uri uri = Uri.parse("mercadopago_fcu://start_new_payment");
                Intent intentStartNewPayment = DeepLinkNavigator.buildIntent(activity, uri);
                intentStartNewPayment.putExtra("OPEN_CATALOG", true);
                // The back stack is cleared up to home before the new screen starts.
                // overridePendingTransition(0, 0) then suppresses the switch animation, and finish
                // removes this list screen.
                activity.clearStackUntilHome();
                activity.startActivity(intentStartNewPayment);
                activity.overridePendingTransition(0, 0);
                activity.finish();
                return;
        }
    }
}
