/*
 * An empty interface that DefaultPdvService implements; it declares no methods of its own.
 */
package com.mercadopago.selling.core.pdv;

public interface PdvService {
}
