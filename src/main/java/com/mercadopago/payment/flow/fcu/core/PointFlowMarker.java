/*
 * Empty marker interface; implementing it only tags a type, since it declares no methods.
 */
package com.mercadopago.payment.flow.fcu.core;

public interface PointFlowMarker {
}
