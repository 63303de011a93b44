/*
 * Immutable carrier for one collector id, used as PaymentV1's collector object.
 */
package com.mercadopago.android.multiplayer.commons.dto.paymentv1;

public class CollectorEntity {

    private final String id;

    public CollectorEntity(final String id) {
        this.id = id;
    }
}
