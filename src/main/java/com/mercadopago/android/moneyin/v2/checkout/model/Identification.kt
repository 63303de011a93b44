package com.mercadopago.android.moneyin.v2.checkout.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class Identification(
    val type: String,
    val number: String
)
