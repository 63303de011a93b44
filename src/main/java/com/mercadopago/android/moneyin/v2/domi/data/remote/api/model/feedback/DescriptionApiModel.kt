package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.feedback

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
internal data class DescriptionApiModel(
    val textKey: String?
)
