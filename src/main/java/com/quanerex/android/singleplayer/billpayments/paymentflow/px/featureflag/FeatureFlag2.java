package com.quanerex.android.singleplayer.billpayments.paymentflow.px.featureflag;

/**
 * Marker interface.
 */
public interface FeatureFlag2 {

}
