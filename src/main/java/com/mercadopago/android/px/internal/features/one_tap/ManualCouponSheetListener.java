/*
 * Answers v() by checking the current UI action held by the manual coupon fragment's view model.
 */
package com.mercadopago.android.px.internal.features.one_tap;

import com.mercadopago.android.px.internal.features.manualcoupon.presentation.ManualCouponFragment;
import com.mercadopago.android.px.internal.features.manualcoupon.presentation.ManualCouponState;

public final class ManualCouponSheetListener implements com.quanerex.android.andesui.bottomsheet.k {
    public final ManualCouponFragment fragment;

    public ManualCouponSheetListener(ManualCouponFragment manualCouponFragment) {
        this.fragment = manualCouponFragment;
    }

    @Override
    public final boolean v() {
        // Returns false only for a NonDismissible state; any other state, or a null value before
        // anything is posted, gives true.
        return !(this.fragment.getViewModel().getUiActionLiveData().getValue() instanceof ManualCouponState.NonDismissible);
    }
}
