/*
 * Holds the user check repository for the dollar MEP flow and adds no behaviour.
 */
package com.mercadopago.android.multiplayer.dollarmep.usecases

import com.mercadopago.android.multiplayer.dollarmep.network.repositories.usercheck.UserCheckRepository

internal class DollarMepUserCheckUseCase(private val repository: UserCheckRepository)
