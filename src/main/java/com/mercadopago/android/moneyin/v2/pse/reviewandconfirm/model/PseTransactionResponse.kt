package com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class PseTransactionResponse(
    @SerializedName("webview") val webView: PseWebView
)
