/*
 * Declares a final class with no members, fields or behaviour.
 */
package com.mercadopago.selling.network;

public final class NetworkConfig {
}
