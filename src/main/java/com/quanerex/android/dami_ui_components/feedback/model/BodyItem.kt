package com.quanerex.android.dami_ui_components.feedback.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
interface BodyItem {
    val priority: Int
}
