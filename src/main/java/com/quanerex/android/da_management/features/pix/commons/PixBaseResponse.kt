package com.quanerex.android.da_management.features.pix.commons

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class PixBaseResponse<M>(
        val model: M?,
        val redirect: String?,
        val actions: List<Map<String, String>>?,
        val config: Map<String, String>?,
        val texts: Map<String, String>?,
)
