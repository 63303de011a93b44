/*
 * Exposes its CryptoDataRepository as a public property and declares no methods.
 */
package com.mercadopago.android.multiplayer.crypto.usecases

import com.mercadopago.android.multiplayer.crypto.network.repositories.CryptoDataRepository

internal class CryptoUserCheckUseCase(val userCheckRepository : CryptoDataRepository)
