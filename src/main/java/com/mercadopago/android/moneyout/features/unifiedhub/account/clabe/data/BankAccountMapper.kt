/*
 * Converts a form field into an AccountFormResponse.Field. It copies the label, placeholder,
 * validations and accepted options and passes null for the first and fourth constructor arguments.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormResponse

fun FormResponse.Field.toAccountFormField(): AccountFormResponse.Field =
    AccountFormResponse.Field(
        null,
        this.label,
        this.placeholder,
        null,
        this.validations,
        this.acceptedOptions
    )
