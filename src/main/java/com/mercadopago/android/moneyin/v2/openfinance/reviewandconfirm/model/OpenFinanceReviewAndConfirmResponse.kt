package com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class OpenFinanceReviewAndConfirmResponse(
    @SerializedName("user_section") val userSection: OpenFinanceReviewAndConfirmUserSection?,
    @SerializedName("amount_section") val amountSection: OpenFinanceReviewAndConfirmAmountSection?,
    @SerializedName("date_section") val dateSection: OpenFinanceReviewAndConfirmDateSection?,
    @SerializedName("bank_section") val bankSection: OpenFinanceReviewAndConfirmBankSection?,
    @SerializedName("reason_section") val reasonSection: OpenFinanceReviewAndConfirmReasonSection?,
    @SerializedName("reauth_id") val reauthId: String?,
    @SerializedName("is_payment_flow") val isPaymentFlow: Boolean?,
    @SerializedName("bottom_terms_and_conditions") val bottomTermsAndConditions: OpenFinanceTermsAndConditions?
)
