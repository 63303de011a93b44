/*
 * Click listener that routes any click on its view to AliasActivity.onBackPressed, so the view
 * behaves like the system back key.
 */
package com.quanerex.android.singleplayer.billpayments.alias;

import android.view.View;

public final class AliasBackClickListener implements View.OnClickListener {

    public final AliasActivity activity;

    public AliasBackClickListener(AliasActivity aliasActivity) {
        this.activity = aliasActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = AliasActivity.DEFAULT_INDEX;
        this.activity.onBackPressed();
    }
}
