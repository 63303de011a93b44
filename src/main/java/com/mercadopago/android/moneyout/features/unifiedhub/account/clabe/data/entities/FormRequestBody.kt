/*
 * Request payload pairing a type and value with an optional bank id, bank description and transfer
 * data.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.TransferDataModel

@Keep
data class FormRequestBody(
    val type: String?,
    val value: String? = null,
    @SerializedName("bank_id")
    val bankId: String? = null,
    @SerializedName("bank_description")
    val bankDescription: String? = null,
    @SerializedName("calculator_router_data")
    val calculatorRouterData: TransferDataModel? = null,
)
