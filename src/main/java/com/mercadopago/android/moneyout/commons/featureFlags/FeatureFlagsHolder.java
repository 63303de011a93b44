/*
 * Holds no state; the private constructor leaves the static instance field as the only object of
 * this class.
 */
package com.mercadopago.android.moneyout.commons.featureFlags;

public final class FeatureFlagsHolder {
    public static final FeatureFlagsHolder instance = new FeatureFlagsHolder();
    private FeatureFlagsHolder() {
    }
}
