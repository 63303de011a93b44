/*
 * Immutable view state that carries only whether a network is available, compared by that flag
 * alone.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel;

import org.jetbrains.annotations.NotNull;
import unnamed.ToStringHelper;

public final class NfcDisabled implements ViewState2{
    public final boolean hasNetwork;

    public NfcDisabled(boolean hasNetwork) {
        this.hasNetwork = hasNetwork;
    }

    @Override
    public final int hashCode() {
        // Same values as Boolean.hashCode, so equal states hash alike.
        return hasNetwork ? 1231 : 1237;
    }

    @Override
    @NotNull
    public String toString() {
        return ToStringHelper.appendAndBuild(new StringBuilder("NfcDisabled(hasNetwork="), hasNetwork, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only NfcDisabled instances can match; an AppDefault with the same flag is never equal.
        if (!(o instanceof NfcDisabled)) {
            return false;
        }
        NfcDisabled other = (NfcDisabled) o;
        return hasNetwork == other.hasNetwork;
    }
}
