/*
 * Empty final class that declares no members and holds no mapping logic.
 */
package com.mercadopago.selling.unified.payment.data.mapper;

public final class PaymentAmountMapper {
}
