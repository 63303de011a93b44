package com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
public data class OpenFinanceReviewAndConfirmBankSection(
    public val title: String,
    @SerializedName("bank_name")
    public val bankName: String,
    @SerializedName("account_label")
    public val accountLabel: String,
    @SerializedName("account_value")
    public val accountValue: String,
    public val description: String,
    @SerializedName("bottom_sheet")
    public val bottomSheet: OpenFinanceReviewAndConfirmBottomSheet?
)
