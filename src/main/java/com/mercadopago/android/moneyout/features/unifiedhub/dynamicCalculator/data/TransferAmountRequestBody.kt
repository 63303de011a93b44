package com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class TransferAmountRequestBody(
    @SerializedName("transfer_method")
    val transferMethod: String?,
    @SerializedName("transfer_type")
    val transferType: String?,
    @SerializedName("account")
    val account: AccountTransferRequest?
) {
    @Generated
    @Keep
    data class AccountTransferRequest(
        @SerializedName("id")
        val id: String?,
        @SerializedName("owner")
        val owner: OwnerTransferRequest?,
        @SerializedName("bank_id")
        val bankId: String?,
        @SerializedName("bank_name")
        val bankName: String?,
        @SerializedName("agency")
        val agency: String?,
        @SerializedName("number")
        val number: String?,
        @SerializedName("type_id")
        val typeId: String?,
        @SerializedName("type_name")
        val typeName: String?
    ) {
        internal constructor(id: String) :
                this(id, null, "", "", "", "", "", "")

        @Generated
        @Keep
        data class OwnerTransferRequest(
            @SerializedName("name")
            val name: String?,
            @SerializedName("identification")
            val identification: IdentificationTransferRequest?,
            @SerializedName("email")
            val email: String? = null
        ) {
            @Generated
            @Keep
            data class IdentificationTransferRequest(
                @SerializedName("type")
                val type: String?,
                @SerializedName("number")
                val number: String?,
                @SerializedName("displayNumber")
                val displayNumber: String?
            )
        }
    }
}
