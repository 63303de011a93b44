/*
 * Holds the transfer repository for the dollar MEP flow and adds no behaviour.
 */
package com.mercadopago.android.multiplayer.dollarmep.usecases

import com.mercadopago.android.multiplayer.dollarmep.network.repositories.transfer.TransferRepository

internal class DollarMepTransferUseCase(private val dollarMepTransferRepository: TransferRepository)
