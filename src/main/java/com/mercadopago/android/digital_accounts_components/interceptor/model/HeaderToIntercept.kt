package com.mercadopago.android.digital_accounts_components.interceptor.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class HeaderToIntercept(
    @SerializedName("header_name")
    var headerName: String,
    @SerializedName("header_value")
    var headerValue: String,
    @SerializedName("is_activated")
    var isActivated: Boolean,
)
