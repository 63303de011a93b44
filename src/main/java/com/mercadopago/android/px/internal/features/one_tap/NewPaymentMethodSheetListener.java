/*
 * Bottom sheet callback that, on l(), returns the new payment method sheet to its primary list;
 * Y2, h and v do nothing. Both fragments are captured at construction and read on each call.
 */
package com.mercadopago.android.px.internal.features.one_tap;

import com.mercadopago.android.px.internal.features.one_tap.add_new_card.sheet_options.NewPaymentMethodBottomSheetFragment;

public final class NewPaymentMethodSheetListener implements com.quanerex.android.andesui.bottomsheet.i {
    public final OneTapFragment fragment;
    public final NewPaymentMethodBottomSheetFragment newPaymentMethodFragment;

    public NewPaymentMethodSheetListener(OneTapFragment oneTapFragment, NewPaymentMethodBottomSheetFragment newPaymentMethodBottomSheetFragment) {
        this.fragment = oneTapFragment;
        this.newPaymentMethodFragment = newPaymentMethodBottomSheetFragment;
    }

    @Override
    public final void Y2() {
    }

    @Override
    public final void h() {
    }

    @Override
    public final void l() {
        OneTapFragment oneTapFragment = this.fragment;
        NewPaymentMethodBottomSheetFragment newPaymentMethodBottomSheetFragment = this.newPaymentMethodFragment;
        // isAdded is false while the OneTap fragment is not attached to an activity; the reset is
        // then skipped and l() has no effect.
        if (oneTapFragment.isAdded()) {
            newPaymentMethodBottomSheetFragment.resetToPrimaryList();
        }
    }

    @Override
    public final void v() {
    }
}
