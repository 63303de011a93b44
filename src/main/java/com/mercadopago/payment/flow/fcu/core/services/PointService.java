/*
 * Marker interface with no methods; it only defines a type.
 */
package com.mercadopago.payment.flow.fcu.core.services;

public interface PointService {
}
