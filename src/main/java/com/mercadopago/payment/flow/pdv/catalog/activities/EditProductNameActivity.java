/*
 * Name-editing screen built on BaseEditActivity; this subclass supplies only the title and
 * confirm-label string resources and its screen path.
 */
package com.mercadopago.payment.flow.pdv.catalog.activities;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.mercadopago.payment.flow.AppResources.StringIds;

public class EditProductNameActivity extends BaseEditActivity {

    /**
     * Passes the current name under "EXTRA_NAME" and returns the result to hostFragment's
     * onActivityResult under the given code.
     */
    public static void start(final Fragment hostFragment, final int code, final String currentName) {
        final Intent intent = new Intent(hostFragment.getContext(), EditProductNameActivity.class);
        intent.putExtra("EXTRA_NAME", currentName);
        hostFragment.startActivityForResult(intent, code);
    }

    @Override
    int getTitleRes() {
        return StringIds.edit_product_name_title;
    }

    @Override
    int getConfirmLabelRes() {
        return StringIds.point_confirm;
    }

    @Override
    public String getScreenPath() {
        return "CATALOG_ABM/PRODUCT_NAME";
    }
}
