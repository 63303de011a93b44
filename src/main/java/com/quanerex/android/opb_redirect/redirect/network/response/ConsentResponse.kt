package com.quanerex.android.opb_redirect.redirect.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class ConsentResponse(
    @SerializedName("authorization_url")
    val authorizationUrl: String
)
