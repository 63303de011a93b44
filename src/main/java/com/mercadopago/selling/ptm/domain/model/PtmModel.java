/*
 * Declares PtmModel, an empty interface with no methods of its own.
 */
package com.mercadopago.selling.ptm.domain.model;

public interface PtmModel {
}
