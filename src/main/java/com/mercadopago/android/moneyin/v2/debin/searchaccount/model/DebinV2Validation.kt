package com.mercadopago.android.moneyin.v2.debin.searchaccount.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class DebinV2Validation(val type: String, val value: String)
