/*
 * Holds the configuration contract whose verifyViewToggleById check PinScreenFeedbackUseCase
 * calls.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase

import com.mercadopago.selling.configuration.domain.ConfigurationContract

class ViewToggleVerifier(val whiteListVerifier: ConfigurationContract)
