/*
 * Declares an empty final class with no fields or methods.
 */
package com.mercadopago.selling.qr.domain.mapper;

public final class QrPaymentMapper {

}
