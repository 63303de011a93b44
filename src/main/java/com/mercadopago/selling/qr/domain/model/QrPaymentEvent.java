/*
 * Empty interface with no members, so implementers owe no methods.
 */
package com.mercadopago.selling.qr.domain.model;

public interface QrPaymentEvent {

}
