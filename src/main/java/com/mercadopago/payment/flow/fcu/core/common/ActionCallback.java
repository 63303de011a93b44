/*
 * Marker type that each action row is built with; it declares no methods.
 */
package com.mercadopago.payment.flow.fcu.core.common;

public interface ActionCallback {}
