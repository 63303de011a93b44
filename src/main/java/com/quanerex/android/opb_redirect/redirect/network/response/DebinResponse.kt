package com.quanerex.android.opb_redirect.redirect.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class DebinResponse(
    val texts: TextResponse,
    val consent: ConsentResponse,
    @SerializedName("icon_mercadopago")
    val iconMercadoPago: String,
    val bank: BankResponse,
    @SerializedName("callback_url")
    val callbackUrl: String,
    @SerializedName("redirect_url")
    val redirectUrl: String,
    @SerializedName("styles")
    val styleResponse: StyleResponse,
    @SerializedName("tracks")
    val tracks: TracksResponse
)
