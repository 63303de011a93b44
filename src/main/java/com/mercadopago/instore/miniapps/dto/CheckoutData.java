/*
 * Serializable bundle for starting a checkout: the checkout preference, merchant order, public
 * key, ESC flag, internal metadata, labels and product id, all public and mutable.
 */
package com.mercadopago.instore.miniapps.dto;

import com.mercadopago.android.px.preferences.CheckoutPreference;
import com.mercadopago.instore.miniapps.payment_processor.dto.InternalMetadata;
import com.mercadopago.instore.miniapps.payment_processor.dto.MerchantOrder;

import java.io.Serializable;
import java.util.Set;

public final class CheckoutData implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = -1556135314193060636L;

    public CheckoutPreference checkoutPreference;
    /**
     * PXBehaviour reads the collector id from this object for tracking, so it must be set before a
     * payment flow launches.
     */
    public MerchantOrder merchantOrder;
    public boolean escEnabled;
    public String publicKey;
    public InternalMetadata internalMetadata;

    public Set<String> labels;

    public String productId;

    @Override
    public String toString() {
        return "CheckoutData{" +
            ", checkoutPreference=" + checkoutPreference +
            ", merchantOrder=" + merchantOrder +
            ", escEnabled=" + escEnabled +
            ", publicKey='" + publicKey + '\'' +
            ", internalMetadata=" + internalMetadata +
            ", labels=" + labels +
            ", productId" + productId +
            '}';
    }
}
