/*
 * Defines the JSON body for confirming a money-out transfer: each property maps to a snake_case
 * key through @SerializedName, and nested types such as the account, payment data and Frequency
 * serialize as inner objects.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.features.transferhub.amount.model.domain.TransferAmountData
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services.TransferAccountResponse

@Keep
@Model
data class ReviewAndConfirmRequestBody(
    @SerializedName("money_advance") val moneyAdvance: TransferAmountData.MoneyAdvanceData?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("schedule_reason") val scheduleReason: String?,
    @SerializedName("transfer_method") val transferMethod: String?,
    @SerializedName("account") val account: TransferAccountResponse?,
    @SerializedName("transfer_description") val transferDescription: String?,
    @SerializedName("mode") val mode: String?,
    @SerializedName("payment_data_px") val paymentDataPx: PaymentDataPx?,
    @SerializedName("payment_data_px_list") val splitPaymentDataPxList: List<PaymentDataPx>?,
    @SerializedName("recent_account_id") val recentAccountId: String?,
    @SerializedName("recent_last_used") val recentLastUsed: String?,
    @SerializedName("checkout_flow") val checkoutFlow: String?,
    @SerializedName("has_alternative_payment_method") val hasAlternativePaymentMethod: Boolean? = null,
    @SerializedName("alternative_payment_method") val alternativePaymentMethod: ReviewAndConfirmAlternativePaymentMethod? = null,
    @SerializedName("frequency") val frequency: Frequency? = null,
) {
    /**
     * Serialized under "frequency" as an object holding "type" and an optional "recurrence_limit".
     */
    @Keep
    @Model
    data class Frequency(
        @SerializedName("type") val type: String?,
        @SerializedName("recurrence_limit") val recurrenceLimit: Int? = null,
    )
}
