/*
 * Empty interface with no declared methods, usable only as a type.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.repository;

public interface PaymentMethodsRepository {
}
