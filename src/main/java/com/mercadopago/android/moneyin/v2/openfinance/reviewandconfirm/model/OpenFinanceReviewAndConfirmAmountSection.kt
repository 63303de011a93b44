package com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
public data class OpenFinanceReviewAndConfirmAmountSection(
    public val title: String,
    @SerializedName("amount_label")
    public val amountLabel: String,
    @SerializedName("amount_value")
    public val amountValue: Double
)
