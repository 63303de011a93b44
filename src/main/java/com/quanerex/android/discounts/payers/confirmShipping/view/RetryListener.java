/*
 * Adapts a ConfirmShippingCallbacks holder to LandingCallback, so that each onAction runs the
 * holder's onDismiss function when one is set.
 */
package com.quanerex.android.discounts.payers.confirmShipping.view;

import com.quanerex.android.discounts.payers.landing.domain.model.LandingCallback;

import kotlin.jvm.functions.Function0;

public final class RetryListener implements LandingCallback {
    public final ConfirmShippingCallbacks callbacks;

    public RetryListener(ConfirmShippingCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onAction() {
        // The field is read when the action fires, so a callback assigned after construction is
        // still used; a null onDismiss makes onAction do nothing.
        Function0 function0 = this.callbacks.onDismiss;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
