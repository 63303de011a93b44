/*
 * Bridges a bottom sheet callback to the OneTap view model. When l() runs, it reads the manual
 * coupon fragment's latest callback action and sends it as a CallbackActionReceived event; the
 * other three methods do nothing.
 */
package com.mercadopago.android.px.internal.features.one_tap;

import com.mercadopago.android.px.internal.features.manualcoupon.presentation.CallbackAction;
import com.mercadopago.android.px.internal.features.manualcoupon.presentation.ManualCouponFragment;

public final class ManualCouponSheetCallback implements com.quanerex.android.andesui.bottomsheet.i {
    public final OneTapFragment fragment;
    public final ManualCouponFragment couponFragment;

    public ManualCouponSheetCallback(OneTapFragment oneTapFragment, ManualCouponFragment manualCouponFragment) {
        this.fragment = oneTapFragment;
        this.couponFragment = manualCouponFragment;
    }

    @Override
    public final void Y2() {
    }

    @Override
    public final void h() {
    }

    @Override
    public final void l() {
        // getValue returns the value held at call time, which is null if nothing has been posted
        // yet; the cast passes that null into the event.
        this.fragment.getViewModel().onManualCouponEvent(new ManualCouponEvent.CallbackActionReceived((CallbackAction) this.couponFragment.getViewModel().getCallbackActionLiveData().getValue()));
    }

    @Override
    public final void v() {
    }
}
