package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.data.AccountContext
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Generated
@Model
@Keep
data class ReviewAndConfirmRequestBody(
    @SerializedName("amount") val amount: Double?,
    @SerializedName("transfer_method") val transferMethod: String?,
    @SerializedName("account") val account: AccountContext?,
    @SerializedName("transfer_description") val transferDescription: String?,
    @SerializedName("payment_data") val paymentData: List<PaymentDataPx>?,
    @SerializedName("recent_account_id") val recentAccountId: String?,
    @SerializedName("recent_last_used") val recentLastUsed: String?,
    @SerializedName("checkout_flow") val checkoutFlow: String?,
    @SerializedName("review_and_confirm_context") val reviewAndConfirmContext: Map<Any, Any>?,
    @SerializedName("scheduled") val scheduled: Scheduled?,
    @SerializedName("transfer_session_id") val transferSessionId: String? = null,
    @SerializedName("was_ryc_coachmark_shown") val wasRycCoachmarkShown: Boolean? = true,
    @SerializedName("from_calculator_cross") val fromCalculatorCross: Boolean? = false
)
