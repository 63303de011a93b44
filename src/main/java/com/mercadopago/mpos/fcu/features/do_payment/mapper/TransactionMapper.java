/*
 * Final class with no members and no state, so it cannot be subclassed.
 */
package com.mercadopago.mpos.fcu.features.do_payment.mapper;

public final class TransactionMapper {
}
