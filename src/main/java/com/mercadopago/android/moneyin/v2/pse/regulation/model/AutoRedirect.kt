package com.mercadopago.android.moneyin.v2.pse.regulation.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class AutoRedirect(
    val time: Int,
    val deeplink: String
)
