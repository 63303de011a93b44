/*
 * Declares a CardBody implementation built from CongratsTexts and a ClientInformationSource;
 * neither constructor parameter is declared val, so neither becomes a property.
 */
package com.mercadopago.selling.unified.congrats.presentation.factory

import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.unified.congrats.domain.model.CongratsTexts
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardBody

class ClientInfoComponentFactory(stringProvider: CongratsTexts, clientInformation: ClientInformationSource) : CardBody {
}
