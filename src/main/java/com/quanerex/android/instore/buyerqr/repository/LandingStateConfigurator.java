/*
 * Contract for objects filled from a status code and a QR display flag; BuyerQrLandingState
 * implements it.
 */
package com.quanerex.android.instore.buyerqr.repository;

public interface LandingStateConfigurator {
    void configure(final int status, final boolean showQrCodeProperty);
}
