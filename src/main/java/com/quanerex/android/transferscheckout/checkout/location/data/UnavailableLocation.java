/*
 * Represents the location state that carries no data, as one shared instance behind a private
 * constructor. equals returns true for any UnavailableLocation, so comparisons hold even without
 * identity.
 */
package com.quanerex.android.transferscheckout.checkout.location.data;

import org.jetbrains.annotations.NotNull;

public final class UnavailableLocation implements LocationState {
    public static final UnavailableLocation INSTANCE = new UnavailableLocation();

    private UnavailableLocation() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnavailableLocation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, since every UnavailableLocation
        // is equal to every other.
        return 541809233;
    }

    @Override
    @NotNull
    public String toString() {
        return "UnavailableLocation";
    }
}
