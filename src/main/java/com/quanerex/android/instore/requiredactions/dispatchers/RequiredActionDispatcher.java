/*
 * Operations a screen must offer to act on a store response: show it, handle it, start checkout
 * with tracking and configuration, and supply an Android Context.
 */
package com.quanerex.android.instore.requiredactions.dispatchers;

import android.content.Context;

import com.quanerex.android.instore.core.configuration.ExternalConfiguration;
import com.quanerex.android.instore.dtos.StoreResponse;
import com.quanerex.android.instore.dtos.TrackingInfo;
import com.quanerex.android.instore.dtos.checkout.CheckoutData;

public interface RequiredActionDispatcher {

    void showStoreResponse(StoreResponse storeResponse);

    void startCheckout(CheckoutData checkoutData, TrackingInfo requestTrackingInfo, ExternalConfiguration externalConfiguration);

    void handleStoreResponse(StoreResponse storeResponse);

    /**
     * Gives dispatch code a Context to work with.
     */
    Context getContext2();
}
