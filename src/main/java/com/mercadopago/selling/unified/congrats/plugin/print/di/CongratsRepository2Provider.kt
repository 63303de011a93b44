/*
 * Supplies a CongratsRepository2 when invoked as a no-argument function, backing that interface
 * with a new CongratsUnifiedRepository on each call.
 */
package com.mercadopago.selling.unified.congrats.plugin.print.di

import com.mercadopago.selling.unified.congrats.domain.repository.CongratsRepository2
import com.mercadopago.selling.unified.congrats.domain.repository.CongratsUnifiedRepository

internal object CongratsRepository2Provider : () -> CongratsRepository2 {
    override fun invoke(): CongratsRepository2 {
        return CongratsUnifiedRepository()
    }
}
