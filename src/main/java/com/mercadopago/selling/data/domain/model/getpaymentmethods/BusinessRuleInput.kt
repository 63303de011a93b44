/*
 * Carries the card data a payment-method business rule checks, with every field nullable so a rule
 * must cope with any of them missing.
 */
package com.mercadopago.selling.data.domain.model.getpaymentmethods

import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.domain.model.signature.CardType

data class BusinessRuleInput(val cardType: CardType?, val cardCountryCode: String?, val cardReadingMethod: CardReadingMethod?)
