/*
 * Declares a final class with no fields or methods, so instances carry no data.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.models;

public final class DiscountModel2 {
}
