/*
 * Declares a card action whose constructor takes a congrats string provider use case; the class
 * body is empty.
 */
package com.mercadopago.selling.unified.congrats.presentation.factory

import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardAction
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsStringProviderUseCase

internal class ScreenShareComponentFactory(generateCongratsScreenShareModel: CongratsStringProviderUseCase) : CardAction {

}
