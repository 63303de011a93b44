/*
 * Groups the put, post and patch card-token use cases in one data class with value equality and
 * copy.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens

data class CardTokensUseCase(
    val putCardTokensUseCase: PutCardTokensUseCase,
    val postCardTokensUseCase: PostCardTokensUseCase,
    val patchCardTokensUseCase: PatchCardTokensUseCase
)
