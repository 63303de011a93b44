/*
 * Declares no members, so any class may implement it at no cost.
 */
package com.mercadopago.android.multiplayer.crypto.network.repositories;

public interface CryptoRepository {
}
