/*
 * Returns a new EnterPinStartUseCase, which takes no constructor dependencies, on every invoke.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinStartUseCase

internal object EnterPinStartUseCaseProvider : () -> EnterPinStartUseCase {
    override fun invoke() = EnterPinStartUseCase()
}
