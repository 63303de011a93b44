/*
 * Supplies one shared FeatureFlag2 implementation through INSTANCE; the private constructor blocks
 * other instances, and the class adds no members.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.px.featureflag;

public final class DefaultFeatureFlag implements FeatureFlag2 {

    public static final DefaultFeatureFlag INSTANCE = new DefaultFeatureFlag();

    /* default constructor */
    private DefaultFeatureFlag() {
        // Does nothing
    }
}
