package com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.Validation

@Generated
@Keep
data class TransferAmountResponse(
    @SerializedName("transfer_method")
    val transferMethod: String?,

    @SerializedName("cap_limit")
    val capLimit: Int?,

    // config for amount input (type of currency, decimals...)
    @SerializedName("amount_config")
    val amountConfig: AmountConfig,

    // text description for the amount input (placeholder, validations...)
    @SerializedName("description")
    val description: AmountDescription?,

    // list of possible validations for the amount
    @SerializedName("validations")
    val amountValidations: List<AmountValidation>,

    // info about this configuration account
    @SerializedName("account")
    val account: AccountTransferResponse?,
) {
    @Generated
    @Keep
    data class AccountTransferResponse(
        @SerializedName("id")
        val id: String,

        @SerializedName("owner")
        val owner: OwnerTransferResponse,

        @SerializedName("bank_id")
        val bankId: String,

        @SerializedName("bank_name")
        val bankName: String,

        @SerializedName("agency")
        val agency: String,

        @SerializedName("number")
        val number: String,

        @SerializedName("type_id")
        val typeId: String,

        @SerializedName("type_name")
        val typeName: String
    ) {
        @Generated
        @Keep
        data class OwnerTransferResponse(
            @SerializedName("name")
            val name: String,

            @SerializedName("identification")
            val identification: IdentificationTransferResponse,

            @SerializedName("email")
            val email: String? = null
        ) {
            @Generated
            @Keep
            data class IdentificationTransferResponse(
                @SerializedName("type")
                val type: String,
                @SerializedName("number")
                val number: String,
                @SerializedName("displayNumber")
                val displayNumber: String?,
            )
        }
    }

    @Generated
    @Keep
    data class AmountDescription(
        @SerializedName("label")
        val label: String?,

        @SerializedName("placeholder")
        val placeholder: String?,

        @SerializedName("validations")
        val validations: List<Validation>,
    )

    @Generated
    @Keep
    data class AmountConfig(
        @SerializedName("currency_symbol")
        val currencySymbol: String?,
        @SerializedName("show_decimals")
        val showDecimals: Boolean?,
        @SerializedName("direction")
        val direction: AmountConfigDirection,
    ) {
        @Keep
        enum class AmountConfigDirection(val value: String) {
            @SerializedName("left_to_right")
            LEFT_TO_RIGHT("left_to_right"),

            @SerializedName("right_to_left")
            RIGHT_TO_LEFT("right_to_left")
        }
    }

    @Generated
    @Keep
    data class AmountValidation(
        @SerializedName("name")
        val name: AmountValidationType,
        @SerializedName("value")
        val value: Double?,
        @SerializedName("blocking")
        val blocking: Boolean,
        @SerializedName("error_message")
        val errorMessage: String?,
        @SerializedName("disclaimer_message")
        val disclaimerMessage: String?,
    ) {
        fun isValid(input: Double): Boolean {
            val validationValue: Double = value ?: 0.0
            return name.isValid(validationValue, input)
        }
    }
}
