/*
 * Holds an AmountPickerRepository and declares no methods of its own.
 */
package com.mercadopago.android.multiplayer.crypto.usecases

import com.mercadopago.android.multiplayer.crypto.network.repositories.amountpicker.AmountPickerRepository

internal class CryptoAmountPickerUseCase(
    private val amountPickerRepository: AmountPickerRepository
)
