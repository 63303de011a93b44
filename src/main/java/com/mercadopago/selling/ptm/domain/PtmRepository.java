/*
 * Declares PtmRepository, an empty interface with no methods of its own.
 */
package com.mercadopago.selling.ptm.domain;

public interface PtmRepository {
}
