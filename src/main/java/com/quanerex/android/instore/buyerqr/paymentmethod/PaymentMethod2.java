/*
 * Read-only view of a payment method: disabled and selected flags, id, card token, a raw
 * track-data map and a regulations flag.
 */
package com.quanerex.android.instore.buyerqr.paymentmethod;

import com.quanerex.android.instore.buyerqr.dtos.CardToken;

import java.util.Map;

public interface PaymentMethod2 {

    boolean isDisabled();

    String getId();

    CardToken getCardToken();

    boolean isSelected();

    Map getTrackData();

    boolean isRegulationsDisabled();
}
