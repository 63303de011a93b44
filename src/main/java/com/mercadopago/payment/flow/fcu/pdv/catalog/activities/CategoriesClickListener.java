/*
 * Click listener for CategoriesListActivity whose construction-time index selects the action.
 * Indexes 0 and 1 both open CreateCategoryActivity for a result, and any other index leaves the
 * catalog and restarts the payment flow from home through a deep link.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator;

public final class CategoriesClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final CategoriesListActivity activity;

    public CategoriesClickListener(CategoriesListActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {

            case 0:
                // Request code 1 is the value the list activity receives back in onActivityResult
                // when category creation ends.
                activity.startActivityForResult(new Intent(activity, CreateCategoryActivity.class), 1);
                return;

            case 1:
                activity.startActivityForResult(new Intent(activity, CreateCategoryActivity.class), 1);
                return;

            default:
                // Go back to home and start a new payment
                Uri uri = Uri.parse("mercadopago_fcu://start_new_payment");
                Intent intent = DeepLinkNavigator.buildIntent(activity, uri);
                // The stack is cleared before the deep-link intent starts, and the zero transition
                // plus finish swap screens without animation while removing this one.
                activity.clearStackUntilHome();
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
                activity.finish();
                return;
        }
    }
}
