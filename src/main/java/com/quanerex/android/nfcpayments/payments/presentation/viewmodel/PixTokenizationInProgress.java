/*
 * Stateless view state shared through one instance, printed as PixTokenizationInProgress.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class PixTokenizationInProgress implements ViewState2 {

    public static final PixTokenizationInProgress instance = new PixTokenizationInProgress();

    /**
     * The private constructor keeps instance the only object built here.
     */
    private PixTokenizationInProgress(){}

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PixTokenizationInProgress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant is consistent with equals, because every instance of this class is
        // equal.
        return -233026369;
    }

    @Override
    @NotNull
    public String toString() {
        return "PixTokenizationInProgress";
    }
}
