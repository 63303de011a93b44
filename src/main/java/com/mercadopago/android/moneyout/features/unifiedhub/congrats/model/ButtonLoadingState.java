/*
 * Immutable button state that carries one loading flag. Its value equality makes two instances
 * with the same flag equal and gives them the same hash.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.congrats.model;

import org.jetbrains.annotations.NotNull;

public final class ButtonLoadingState implements ButtonState {
    public static final int $stable = 0;
    private final boolean isLoading;

    public ButtonLoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    @NotNull
    public String toString() {
        return com.welrotec.mfs.mwsdk.cdcvm.d.q("ButtonLoading(isLoading=", ")", this.isLoading);
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns true at once for the same instance; any other object, including null, then has
        // to pass the instanceof check.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonLoadingState)) {
            return false;
        }
        ButtonLoadingState buttonLoadingState = (ButtonLoadingState) obj;
        return this.isLoading == buttonLoadingState.isLoading;
    }

    @Override
    public final int hashCode() {
        // Uses the same constants as Boolean.hashCode, 1231 for true and 1237 for false, which
        // keeps hashing consistent with equals.
        return this.isLoading ? 1231 : 1237;
    }
}
