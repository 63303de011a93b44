/*
 * Groups integer title, description, support-contact info and action-text values with a redirect
 * link string.
 */
package com.mercadopago.android.moneyout.commons.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ShareReceiptErrorUXData(
    val title: Int,
    val description: Int,
    val infoContactSupport: Int,
    val actionText: Int,
    val redirectLink: String
)
