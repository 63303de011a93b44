/*
 * Marker interface with no members; implementing it adds no methods.
 */
package com.mercadopago.payment.flow.fcu.core.model;

public interface PointModel {
}
