/*
 * Holds the enter-pin step plugin and exposes it through enterPinPluginRepository.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase

import com.mercadopago.selling.data.plugin.enterpin.EnterPinStepPlugin

class GetEnterPinInput (val enterPinPluginRepository: EnterPinStepPlugin)
