/*
 * Wraps one optional feature id string, set in the constructor and never reassigned.
 */
package com.quanerex.android.cash_rails.cash.modal;

import org.jetbrains.annotations.Nullable;

public final class ModalParams {
    public final String featureId;

    public ModalParams(@Nullable String featureId) {
        this.featureId = featureId;
    }

}
