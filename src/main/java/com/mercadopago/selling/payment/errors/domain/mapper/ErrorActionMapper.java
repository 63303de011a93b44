/*
 * Declares a final class with no declared members, holding no state.
 */
package com.mercadopago.selling.payment.errors.domain.mapper;

public final class ErrorActionMapper {
}
