package com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated
import java.io.Serializable

@Generated
@Keep
data class LinkInterceptions(
    @SerializedName("callback")
    val callback: String,
    @SerializedName("redirect")
    val redirect: String
) : Serializable
