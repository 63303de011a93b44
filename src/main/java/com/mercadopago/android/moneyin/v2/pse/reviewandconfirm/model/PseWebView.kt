package com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class PseWebView(
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String,
    @SerializedName("link_interceptions") val linkInterceptions: List<LinkInterceptions>
)
