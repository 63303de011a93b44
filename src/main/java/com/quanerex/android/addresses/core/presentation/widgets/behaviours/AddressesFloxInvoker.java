/*
 * Pairs a Bundle with a selector as a one-argument Kotlin function that applies the Bundle to the
 * StatefulView it receives, through either the saved-state or the initial-state path.
 */
package com.quanerex.android.addresses.core.presentation.widgets.behaviours;

import android.os.Bundle;

import com.quanerex.android.addresses.core.presentation.widgets.StatefulView;

import kotlin.jvm.functions.Function1;

public final class AddressesFloxInvoker implements kotlin.jvm.functions.Function1 {

    // Selects which behaviour callback this instance forwards to.
    public final int selector;

    public final Bundle bundle;

    /**
     * The selector comes first here, the reverse of ActivityBehaviourInvoker's argument order.
     */
    public AddressesFloxInvoker(int selector, Bundle bundle) {
        this.selector = selector;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object statefulView) {
        // The argument is cast to StatefulView, so any other type throws ClassCastException. 0
        // picks applySavedState and any other value picks applyInitialState.
        switch (this.selector) {
            case 0:
                return AddressesFloxBehaviour.applySavedState(this.bundle, (StatefulView) statefulView);
            default:
                return AddressesFloxBehaviour.applyInitialState(this.bundle, (StatefulView) statefulView);
        }
    }
}
