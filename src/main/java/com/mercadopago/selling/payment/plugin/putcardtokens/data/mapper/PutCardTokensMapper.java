/*
 * Declares a final class with no fields, methods or declared constructors.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.data.mapper;

public final class PutCardTokensMapper {
}
