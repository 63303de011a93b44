/*
 * Holds a MoneyTransferRepository given at construction and declares no operations.
 */
package com.mercadopago.android.multiplayer.moneytransfer.domain.usecases

import com.mercadopago.android.multiplayer.moneytransfer.repositories.MoneyTransferRepository

internal class MoneyTransferUseCase(val repository: MoneyTransferRepository) {

}
