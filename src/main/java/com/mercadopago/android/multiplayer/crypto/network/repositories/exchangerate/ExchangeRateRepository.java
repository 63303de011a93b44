/*
 * Empty interface; it imposes no methods on the classes implementing it.
 */
package com.mercadopago.android.multiplayer.crypto.network.repositories.exchangerate;

public interface ExchangeRateRepository {
}
