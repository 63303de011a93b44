/*
 * Declares PtmValidateUseCase, an empty interface with no methods of its own.
 */
package com.mercadopago.selling.ptm.domain.usecase;

public interface PtmValidateUseCase {
}
