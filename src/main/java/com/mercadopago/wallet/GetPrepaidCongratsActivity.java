/*
 * Shows a fixed success screen with an empty menu and no setup beyond its layout.
 */
package com.mercadopago.wallet;

import android.os.Bundle;

import com.mercadopago.sdk.activities.BaseActivity;

public class GetPrepaidCongratsActivity extends BaseActivity {

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {}

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_get_prepaid_congrats;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "ADD_PREPAID_SUCCESS/MAIN";
    }
}
