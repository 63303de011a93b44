/*
 * Wraps a private TracingDataSource and declares no other members.
 */
package com.mercadopago.android.multiplayer.tracing.usecases

import com.mercadopago.android.multiplayer.tracing.repository.TracingDataSource

class AccountFormUseCase(
    private val accountRepository: TracingDataSource,
)
