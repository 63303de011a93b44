/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views;

public interface DoPaymentViewMarker {
}
