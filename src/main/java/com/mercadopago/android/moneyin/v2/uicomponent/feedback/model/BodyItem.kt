package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
interface BodyItem {
    val priority: Int
}
