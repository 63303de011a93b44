package com.mercadopago.android.moneyin.v2.debin.searchaccount.model

import androidx.annotation.Keep
import com.quanerex.android.dami_ui_components.utils.Generated

@Generated
@Keep
data class DebinV2SearchResponse(val validations: List<DebinV2Validation>)
