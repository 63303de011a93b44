/*
 * Declares a public interface with no methods, so implementing it requires no code.
 */
package com.mercadopago.selling.extensions.congrats;

public interface CongratsApi {
}
