/*
 * Holds two field keys as private constants, readable only inside this class.
 */
package com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.infrastructure.validator

class FormFieldKeys {
    companion object {
        private const val IDENTIFICATION_FIELD = "identification_number"
        private const val BANK_FIELD = "bank_id"
    }
}
