/*
 * Empty interface; it declares no methods for implementers.
 */
package com.mercadopago.selling.dni.domain;

public interface DniRepository {
}
