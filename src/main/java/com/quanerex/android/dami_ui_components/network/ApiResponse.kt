package com.quanerex.android.dami_ui_components.network

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class ApiResponse<M>(
    var texts: Map<String, String>?,
    var model: M?,
    var config: Map<String, String>?,
    var status: String?
)
