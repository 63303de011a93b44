package com.mercadopago.selling.data.domain.model.writechiptransaction;

/**
 * Declares no methods. It serves only as a type for chip transaction requests.
 */
public interface ChipTransactionRequest {
}
