package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import androidx.annotation.Keep

import com.quanerex.android.dami_ui_components.utils.Generated

@Keep
@Generated
interface BodyItem {
    val priority: Int
}
