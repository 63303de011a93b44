package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
interface BodyItem {
    val priority: Int
}
