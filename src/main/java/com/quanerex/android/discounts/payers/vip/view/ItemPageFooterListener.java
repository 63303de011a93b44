/*
 * Forwards FooterListener events to the ItemPageActivity's view model, which it reads and casts to
 * ItemPageViewModel on each call. Hide calls the footer button handler and selection calls the
 * stepper handler, both with the captured Footer. Removal and show ask for the max-quantity
 * messages. Text changes return the view model's validation result.
 */
package com.quanerex.android.discounts.payers.vip.view;

import com.quanerex.android.discounts.payers.detail.domain.model.Footer;
import com.quanerex.android.discounts.payers.detail.view.footer.FooterListener;

public final class ItemPageFooterListener implements FooterListener {
    public final ItemPageActivity activity;
    public final Footer footer;

    public ItemPageFooterListener(ItemPageActivity itemPageActivity, Footer footer2) {
        this.activity = itemPageActivity;
        this.footer = footer2;
    }

    @Override
    public final void onHide() {
        ((ItemPageViewModel) this.activity.getViewModel()).onButtonFooterClicked(this.footer);
    }

    @Override
    public final void onItemSelected(int i) {
        ((ItemPageViewModel) this.activity.getViewModel()).onStepperClicked(this.footer, i);
    }

    @Override
    public final void onItemRemoved(int i) {
        ((ItemPageViewModel) this.activity.getViewModel()).showMaxItemQuantityMessage(i);
    }

    @Override
    public final void onShow() {
        ((ItemPageViewModel) this.activity.getViewModel()).showMaxCartQuantityMessage();
    }

    @Override
    public final boolean onTextChanged(int i, String quantity) {
        // The returned boolean comes only from isItemQuantityValid, and no check is added here.
        return ((ItemPageViewModel) this.activity.getViewModel()).isItemQuantityValid(i, quantity);
    }
}
