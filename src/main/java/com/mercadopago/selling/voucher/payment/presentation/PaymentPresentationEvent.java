/*
 * Marker interface with no methods; ViewDestroy is one implementation.
 */
package com.mercadopago.selling.voucher.payment.presentation;

public interface PaymentPresentationEvent {
}
