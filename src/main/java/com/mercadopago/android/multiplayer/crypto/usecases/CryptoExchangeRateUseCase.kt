/*
 * Holds an ExchangeRateRepository and declares no methods of its own.
 */
package com.mercadopago.android.multiplayer.crypto.usecases

import com.mercadopago.android.multiplayer.crypto.network.repositories.exchangerate.ExchangeRateRepository

internal class CryptoExchangeRateUseCase(private val exchangeRateRepository: ExchangeRateRepository)
