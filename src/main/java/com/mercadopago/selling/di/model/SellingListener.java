/*
 * Empty marker interface; it declares no methods for implementers.
 */
package com.mercadopago.selling.di.model;

public interface SellingListener {
}
