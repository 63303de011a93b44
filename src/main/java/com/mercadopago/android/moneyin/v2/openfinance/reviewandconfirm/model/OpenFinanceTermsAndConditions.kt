package com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.presentation.model.Deeplink

@Generated
@Keep
data class OpenFinanceTermsAndConditions(
    @SerializedName("text_html") val textHtml: String?,
    val deeplink: Deeplink?,
)
