/*
 * Wraps the congrats text provider, passed as a plain constructor argument.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

import com.mercadopago.selling.unified.congrats.domain.model.CongratsTexts

internal class CongratsStringProviderUseCase(stringProvider: CongratsTexts)
