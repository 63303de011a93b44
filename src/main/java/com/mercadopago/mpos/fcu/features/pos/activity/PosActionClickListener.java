/*
 * Handles clicks for controls of the point-of-sale opening screen, and picks its behaviour by the
 * action id fixed at construction. Every branch reads or changes state held on the given
 * OpenPosActivity, such as its amount input, presenter, change dialog, bottom sheet and overlay
 * view.
 */
package com.mercadopago.mpos.fcu.features.pos.activity;

import android.view.View;

import com.mercadopago.payment.flow.fcu.BoolResources;

public final class PosActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1, 2 and 3 have their own branches, and any other value
     * falls to the default.
     */
    public final int actionId;
    public final OpenPosActivity activity;

    public PosActionClickListener(OpenPosActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OpenPosActivity activity = this.activity;
        switch (this.actionId) {
            case 0:
                // Action 0 empties the amount input and does nothing else.
                activity.amountInput.clear();
                return;
            case 1:
                int i = OpenPosActivity.DEFAULT_CODE;
                // Actions 1 and 3 do the same thing: ask the presenter to open the activity's
                // saved point of sale with the amount typed so far.
                activity.getPresenter().openPos(this.activity.savedPos, this.activity.amountInput.getAmount());
                return;
            case 2:
                int i2 = OpenPosActivity.DEFAULT_CODE;
                // Action 2 picks how to present the choice from the isTabletLandscape boolean
                // resource: tablet landscape shows the change dialog under a fixed fragment tag,
                // and any other layout uses the bottom sheet and fades the overlay in.
                if (activity.getResources().getBoolean(BoolResources.isTabletLandscape)) {
                    this.activity.changePosDialog.show(this.activity.getSupportFragmentManager(), "CHANGE_POS_FRAGMENT_TAG");
                } else {
                    this.activity.bottomSheetBehavior.F(6);
                    // The overlay is made VISIBLE (0) before its alpha animates to 1 over 500 ms;
                    // PosBottomSheetCallback sets it to GONE again when the sheet reports state 4.
                    this.activity.screenView.setVisibility(0);
                    this.activity.screenView.animate().alpha(1.0f).setDuration(500).start();
                }
                // Runs on both paths, after the dialog or sheet has been triggered.
                this.activity.hideKeyBoard(this.activity.amountInput);
                return;
            case 3:
                int i3 = OpenPosActivity.DEFAULT_CODE;
                activity.getPresenter().openPos(this.activity.savedPos, this.activity.amountInput.getAmount());
                return;
            default:
                // Any other action id, negative ones included, ends here.
                this.activity.bottomSheetBehavior.F(4);
                return;
        }
    }
}
