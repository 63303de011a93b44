package com.mercadopago.android.digital_accounts_components.clipboardshortcut.data

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
@StabilityInferred(parameters = 0)
data class ApiResponse<M>(
    var texts: Map<String, String>?,
    var model: M?,
    var config: Map<String, String>?,
    var status: String?,
    @SerializedName("redirect_link") var redirectLink: String? = null
)
