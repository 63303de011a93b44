/*
 * Wraps a single ModalState as a one-argument Kotlin function, so a fixed state can be supplied
 * wherever a Function1 is expected.
 */
package com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation;

import com.quanerex.android.transfers_components.clipboard_ui.basicModal.domain.ModalState;

import kotlin.jvm.functions.Function1;

// Ignores its argument and always yields the captured state.
public final class ModalStateSelector implements Function1 {
    public final ModalState state;

    public ModalStateSelector(ModalState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object res) {
        return this.state;
    }
}
