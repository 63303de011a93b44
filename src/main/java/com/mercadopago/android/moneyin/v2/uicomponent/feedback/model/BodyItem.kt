package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

import androidx.annotation.Keep
import com.quanerex.android.dami_ui_components.utils.Generated

@Generated
@Keep
interface BodyItem {
    val priority: Int
}
