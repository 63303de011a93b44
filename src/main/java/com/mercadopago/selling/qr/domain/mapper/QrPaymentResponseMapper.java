/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.mercadopago.selling.qr.domain.mapper;

public final class QrPaymentResponseMapper {

}
