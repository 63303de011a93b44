/*
 * Event with no fields, so its class alone is the signal.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.review;

public final class MLBAddAddressAcquisitionEvent {
    public MLBAddAddressAcquisitionEvent() {
    }
}
