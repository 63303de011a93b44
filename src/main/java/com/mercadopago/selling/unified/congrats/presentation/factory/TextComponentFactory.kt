/*
 * Declares another CardAmount implementation built from CongratsTexts; like
 * PlainTextComponentFactory, it has no members of its own.
 */
package com.mercadopago.selling.unified.congrats.presentation.factory

import com.mercadopago.selling.unified.congrats.domain.model.CongratsTexts
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardAmount

class TextComponentFactory(stringProvider: CongratsTexts) : CardAmount {
}
