/*
 * Interface with no methods, resolved by type through ServiceInjector.
 */
package com.mercadopago.errors_public.listeners;

public interface ErrorListener {
}
