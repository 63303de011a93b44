/*
 * Empty interface: it declares no methods, so implementing it requires nothing.
 */
package com.mercadopago.android.multiplayer.crypto.network.repositories;

public interface CryptoDataRepository {
}
