package com.mercadopago.android.moneyin.v2.pse.checkout.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.model.LinkInterceptions

@Keep
@Generated
data class WebViewConfigurationDto(val url: String,
                                 val title: String,
                                 val linkInterceptions: List<LinkInterceptions>)
