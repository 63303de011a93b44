/*
 * Stores a private TracingRepository; the class declares no other members.
 */
package com.mercadopago.android.multiplayer.tracing.usecases

import com.mercadopago.android.multiplayer.tracing.repository.TracingRepository

class RefundResolveUseCase(
    private val refundsRepository: TracingRepository,
)
