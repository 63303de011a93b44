/*
 * Declares a bodyless class whose constructor accepts a unified congrats use case factory.
 */
package com.mercadopago.selling.unified.congrats.presentation.factory

import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsUnifiedUseCaseFactory

internal class CongratsUseCaseProvider(congratsUnifiedUseCaseFactory: CongratsUnifiedUseCaseFactory)
