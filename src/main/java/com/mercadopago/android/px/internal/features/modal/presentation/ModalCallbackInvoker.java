/*
 * Zero-argument callback that runs one of two optional callbacks held by a ModalCallbacks object,
 * looking the callback up at call time.
 */
package com.mercadopago.android.px.internal.features.modal.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModalCallbackInvoker implements Function0 {
    public final int type;
    public final ModalCallbacks callbacks;

    /**
     * Type 0 selects the primary callback; any other value, for example 1, selects the secondary
     * one.
     */
    public ModalCallbackInvoker(ModalCallbacks modalCallbacks, int i) {
        this.type = i;
        this.callbacks = modalCallbacks;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                Function0 primary = this.callbacks.primaryCallback;
                // A null callback is skipped, and Unit is still returned.
                if (primary != null) {
                    primary.invoke();
                }
                return unit;
            default:
                Function0 secondary = this.callbacks.secondaryCallback;
                if (secondary != null) {
                    secondary.invoke();
                }
                return unit;
        }
    }
}
