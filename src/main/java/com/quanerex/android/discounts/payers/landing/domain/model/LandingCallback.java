/*
 * Callback contract with one no-argument method, onAction, carrying no data.
 */
package com.quanerex.android.discounts.payers.landing.domain.model;

public interface LandingCallback {
    void onAction();
}
