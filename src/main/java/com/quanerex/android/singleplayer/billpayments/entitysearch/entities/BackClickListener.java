/*
 * Click listener that routes any click on its view to ListEntitiesActivity.onBackPressed, so the
 * view behaves like the system back action.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.entities;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final ListEntitiesActivity activity;

    public BackClickListener(ListEntitiesActivity listEntitiesActivity) {
        this.activity = listEntitiesActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = ListEntitiesActivity.DEFAULT_INDEX;
        this.activity.onBackPressed();
    }
}
