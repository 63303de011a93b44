package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.reviewandconfirm

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.api.DeeplinkApiModel

/**
 * Terms and conditions component.
 * @param textHtml  String with HTML text
 * @param deeplink Navigation to the terms and conditions page.
 */
@Keep
@Generated
data class TermsAndConditionsComponentApiModel(
    val textHtml: String?,
    val deeplink: DeeplinkApiModel?,
)
