package com.quanerex.android.opb_redirect.redirect.debin.domain.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import java.io.Serializable

@Keep
@Generated
data class DebinParams(
    val bankId: String,
    val congratsUrl: String,
    var authorizationUrl: String? = null,
    var callbackUrl: String? = null,
    var redirectUrl: String? = null,
    var customTabs: DebinModel.CustomTabsUiModel? = null,
    val from: String,
    var webViewUrl: String? = null,
    var webViewDeepLink: String? = null
) : Serializable
