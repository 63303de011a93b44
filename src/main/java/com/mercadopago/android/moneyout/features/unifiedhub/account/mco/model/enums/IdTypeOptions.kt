/*
 * Identification document types, each paired with its lowercase wire string.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.enums

enum class IdTypeOptions(val value: String) {
    NIT("nit"),
    CC("cc"),
    CE("ce"),
}
