/*
 * Declares the contract for starting a lazy payment flow from checkout data, tracking info and
 * external configuration, and for registering a listener that is notified when the flow is
 * launched or closed.
 */
package com.quanerex.android.instore.checkout.px;

import com.quanerex.android.instore.core.configuration.ExternalConfiguration;
import com.quanerex.android.instore.dtos.TrackingInfo;
import com.quanerex.android.instore.dtos.checkout.CheckoutData;

import java.io.Serializable;

public interface PXComponent extends Serializable {

    void launchLazyPaymentFlow(CheckoutData checkoutData, TrackingInfo trackingInfo, ExternalConfiguration externalConfiguration);

    void setPXLaunchListener(PXLaunchListener pxLaunchListener);
}
