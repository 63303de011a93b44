/*
 * Holds one transfer account record that Gson builds from JSON through the @SerializedName keys,
 * with a nested Form carrying account, bank and owner details.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class DataTransferAccount(
    @SerializedName("value") val value: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("detail") val detail: String?,
    @SerializedName("transfer_method") val transferMethod: String?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("identifier_qr") val identifierQr: String?,
    @SerializedName("multitransfer_template_id") val multitransferTemplateId: String?,
    @SerializedName("skip_calculator") val skipCalculator: Boolean?,
    @SerializedName("form") val form: Form?
)
