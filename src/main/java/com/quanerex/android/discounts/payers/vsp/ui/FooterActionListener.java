/*
 * Listens to the store screen's footer, but only onShow does any work. It reports a footer click
 * to the StoreActivity's view model and then recolors the activity toolbar. The item and hide
 * callbacks are empty.
 */
package com.quanerex.android.discounts.payers.vsp.ui;

import com.quanerex.android.discounts.payers.detail.view.footer.FooterListener;

public final class FooterActionListener implements FooterListener {
    public final StoreActivity activity;

    public FooterActionListener(StoreActivity storeActivity) {
        this.activity = storeActivity;
    }

    @Override // com.quanerex.android.discounts.payers.detail.view.footer.FooterListener
    public final void onItemRemoved(int index) {
    }

    @Override // com.quanerex.android.discounts.payers.detail.view.footer.FooterListener
    public final void onItemSelected(int index) {
    }

    @Override // com.quanerex.android.discounts.payers.detail.view.footer.FooterListener
    public final boolean onTextChanged(int index, String value) {
        // Returns true for every index and value, so each text change is accepted without any
        // check.
        return true;
    }

    @Override // com.quanerex.android.discounts.payers.detail.view.footer.FooterListener
    public final void onHide() {
    }

    @Override // com.quanerex.android.discounts.payers.detail.view.footer.FooterListener
    public final void onShow() {
        int defaultZero = StoreActivity.DEFAULT_ZERO;
        StoreActivity storeActivity = this.activity;
        ((StoreViewModel) storeActivity.getViewModel()).onFooterClicked();
        // The toolbar color is set after the view model has been notified, and the color value is
        // fixed.
        storeActivity.setToolbarColor(-16777216);
    }
}
