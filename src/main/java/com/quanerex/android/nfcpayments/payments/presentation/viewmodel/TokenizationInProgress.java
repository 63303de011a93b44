/*
 * Stateless view state shared through one instance, printed as TokenizationInProgress.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class TokenizationInProgress implements ViewState2 {

    public static final TokenizationInProgress instance = new TokenizationInProgress();

    /**
     * The private constructor keeps instance the only object built here.
     */
    private TokenizationInProgress(){}

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenizationInProgress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant is consistent with equals, because all instances compare equal.
        return 988847322;
    }

    @Override
    @NotNull
    public String toString() {
        return "TokenizationInProgress";
    }
}
