/*
 * Singleton LocationResult2 with no fields: equals accepts any UnavailableLocation, hashCode
 * returns one constant and toString returns the type name.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.location.data;

import org.jetbrains.annotations.NotNull;

public final class UnavailableLocation implements LocationResult2 {

    public static final UnavailableLocation INSTANCE = new UnavailableLocation();

    private UnavailableLocation() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return !(obj instanceof UnavailableLocation) ? false : true;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A fixed constant, which stays consistent with equals because all instances compare
        // equal.
        return 803915280;
    }

    @Override
    @NotNull
    public String toString() {
        return "UnavailableLocation";
    }
}
