/*
 * Empty final class that adds nothing beyond the implicit default constructor.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.mapper;

public final class CardIssuerMapper {
}
