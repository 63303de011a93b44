/*
 * Holds the definition of a bank-account form: input fields with optional hint, help and error
 * texts and optional validation rules, plus the identification types, banks and account types
 * offered for selection.
 */
package com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.domain

import androidx.annotation.Keep
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount

@Keep
data class FormFieldsResponse(
    val fields: List<Field>,
    val identificationTypes: List<TransferBankAccount.Identification.Type>,
    val acceptedBanks: List<TransferBankAccount.Bank>,
    val accountTypes: List<TransferBankAccount.Type>,
) {
    @Keep
    data class Field(
        val id: String,
        val hint: String?,
        val help: String?,
        val minLengthErrorMessage: String?,
        val maxLengthErrorMessage: String?,
        val unsupportedPixErrorMessage: String?,
        val errorMessage: String?,
        val validations: List<Validation>?,
    ) {
        /**
         * Every property is nullable, so one rule may carry any mix of length bounds, a regex and
         * a Pix flag, and null means unset.
         */
        @Keep
        data class Validation(
            val id : String?,
            val minLength: Int?,
            val maxLength: Int?,
            val supportPix: Boolean?,
            val regex: String?
        )
    }
}
