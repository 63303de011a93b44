/*
 * Binds CongratsStateRepository to CongratsUiRepository, and every invoke constructs a new
 * instance, so whether state is shared depends on how callers reuse the result.
 */
package com.mercadopago.selling.unified.congrats.plugin.print.di

import com.mercadopago.selling.unified.congrats.domain.repository.CongratsStateRepository
import com.mercadopago.selling.unified.congrats.domain.repository.CongratsUiRepository

internal object CongratsStateRepositoryProvider : () -> CongratsStateRepository {

    override fun invoke(): CongratsStateRepository {
        return CongratsUiRepository()
    }
}
