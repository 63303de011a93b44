/*
 * Declares the one entry point for starting a lazily fetched payment flow; because it extends
 * Serializable, every implementation must be serializable.
 */
package com.mercadopago.instore.miniapps.behaviours;

import com.mercadopago.instore.miniapps.dto.CheckoutData;
import com.mercadopago.instore.miniapps.dto.Preference;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface PXComponent extends Serializable {
    void launchLazyPaymentFlow(@Nonnull CheckoutData checkoutData, Preference preference, String origin);
}
