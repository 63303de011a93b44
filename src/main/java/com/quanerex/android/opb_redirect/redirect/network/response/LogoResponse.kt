package com.quanerex.android.opb_redirect.redirect.network.response

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class LogoResponse(
    val png: String
)
