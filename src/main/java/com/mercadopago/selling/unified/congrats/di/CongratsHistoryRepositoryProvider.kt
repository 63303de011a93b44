package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.unified.congrats.domain.repository.CongratsHistoryRepository

/**
 * Returns a new CongratsHistoryRepository per call, with no dependencies.
 */
@Suppress("FunctionName")
internal object CongratsHistoryRepositoryProvider : () -> CongratsHistoryRepository{

    override fun invoke(): CongratsHistoryRepository {
        return CongratsHistoryRepository()
    }
}
