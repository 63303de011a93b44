/*
 * Immutable view state that carries only whether a network is available, with equality decided by
 * that one flag.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel;

import org.jetbrains.annotations.NotNull;
import unnamed.ToStringHelper;

public final class AppDefault implements ViewState2 {
    public final boolean hasNetwork;

    public AppDefault(boolean hasNetwork) {
        this.hasNetwork = hasNetwork;
    }

    @Override
    public final int hashCode() {
        // Same values as Boolean.hashCode, so two equal states always hash alike.
        return hasNetwork ? 1231 : 1237;
    }

    @Override
    @NotNull
    public String toString() {
        return ToStringHelper.appendAndBuild(new StringBuilder("AppDefault(hasNetwork="), hasNetwork, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only AppDefault instances can match; a NfcDisabled with the same flag is never equal.
        if (!(o instanceof AppDefault)) {
            return false;
        }
        AppDefault other = (AppDefault) o;
        return hasNetwork == other.hasNetwork;
    }
}
