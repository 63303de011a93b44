/*
 * Stateless loading view state shared through one instance, printed as Loading.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class Loading2 implements ViewState2{

    public static final Loading2 instance = new Loading2();

    /**
     * The private constructor leaves instance as the only object built here.
     */
    private Loading2(){}


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Loading2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant agrees with equals, since every Loading2 equals every other.
        return -1254102241;
    }

    @Override
    @NotNull
    public String toString() {
        return "Loading";
    }
}
