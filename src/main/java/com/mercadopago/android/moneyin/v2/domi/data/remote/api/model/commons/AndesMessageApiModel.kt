package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.commons

import androidx.annotation.Keep
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class AndesMessageApiModel(
    val title: String?, // Optional
    val body: String?, // Optional
    val hierarchy: AndesMessageHierarchy?,
    val type: AndesMessageType
)
