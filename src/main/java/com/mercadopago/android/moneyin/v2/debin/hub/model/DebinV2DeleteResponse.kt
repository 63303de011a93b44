package com.mercadopago.android.moneyin.v2.debin.hub.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class DebinV2DeleteResponse(val status: String?)
