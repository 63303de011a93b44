package com.mercadopago.android.moneyin.v2.debin.commons

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class DebinV2ActionApiModel(val id: String?, val deeplink: String?, val content_description_key: String?)
