/*
 * Keeps an AccountRepository in a private property and defines no operations that use it.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens

import com.mercadopago.payment.flow.fcu.domain.repositories.AccountRepository

class PatchCardTokensUseCase(
    private val cardTokensRepository: AccountRepository,
)
