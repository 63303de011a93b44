package com.mercadopago.android.moneyin.v2.checkout.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class Payer(
    val firstName: String?,
    val lastName: String?,
    val email: String,
    val identification: Identification?
)
