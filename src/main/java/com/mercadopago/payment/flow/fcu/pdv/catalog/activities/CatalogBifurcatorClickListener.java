/*
 * Click listener for a CatalogBifurcatorActivity that opens one of two screens based on the index
 * set at construction: index 0 starts ProductsListActivity and every other index starts
 * CategoriesListActivity.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities;

import android.content.Intent;
import android.view.View;

public final class CatalogBifurcatorClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final CatalogBifurcatorActivity activity;

    public CatalogBifurcatorClickListener(CatalogBifurcatorActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {

            case 0:
                // Started with plain startActivity, so no result comes back, and the bifurcator is
                // not finished here.
                activity.startActivity(new Intent(activity, ProductsListActivity.class));
                return;

            default:
                activity.startActivity(new Intent(activity, CategoriesListActivity.class));
                return;
        }
    }
}
