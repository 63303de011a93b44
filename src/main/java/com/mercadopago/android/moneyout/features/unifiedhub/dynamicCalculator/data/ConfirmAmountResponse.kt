package com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class ConfirmAmountResponse(
    @SerializedName("account") val account: AccountConfirmResponse?,
    @SerializedName("transfer_method") val transferMethod: String?,
    @SerializedName("transfer_type") val transferType: String?,
    @SerializedName("amount_tax_gmf") val amountTaxGmf: AmountTaxValidation? = null,
) {
    @Keep
    @Generated
    data class AccountConfirmResponse(
        @SerializedName("id") val id: String?,
        @SerializedName("owner") val owner: OwnerConfirmResponse,
        @SerializedName("bank_id") val bankId: String,
        @SerializedName("bank_name") val bankName: String?,
        @SerializedName("agency") val agency: String,
        @SerializedName("number") val number: String,
        @SerializedName("type_id") val type_id: String,
        @SerializedName("type_name") val type_name: String,
    ) {
        @Keep
        @Generated
        data class OwnerConfirmResponse(
            @SerializedName("name") val name: String,
            @SerializedName("identification") val identification: IdentificationConfirmResponse,
            @SerializedName("email") val email: String? = null,
        ) {
            @Keep
            @Generated
            data class IdentificationConfirmResponse(
                @SerializedName("type") val type: String,
                @SerializedName("number") val number: String,
                @SerializedName("display_number") val displayNumber: String?,
            )
        }
    }

    @Keep
    @Generated
    data class AmountTaxValidation(
        @SerializedName("validations") val amountValidations: List<TransferAmountResponse.AmountValidation>? = null,
        @SerializedName("track") val track: Track? = null
    )
}
