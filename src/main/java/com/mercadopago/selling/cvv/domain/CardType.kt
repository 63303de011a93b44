/*
 * Card variants for validation-value entry, each giving a string resource id, an image resource
 * name and a pin count of 3 or 4.
 */
package com.mercadopago.selling.cvv.domain

import com.mercadopago.selling.cvv.R

enum class CardType(val title: Int, val imageResource: String, val numbersOfPins: Int) {
    COMMON(R.string.isp_sf_card_validation_value_description, "sf_credit_card_cvv", 3),
    AMEX(R.string.isp_sf_card_validation_value_amex_description, "sf_amex_card_cvv", 4)
}
