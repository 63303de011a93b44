/*
 * Holder with no members, passed to the new-product price presenter.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.model;

public final class PriceConfig {
}
