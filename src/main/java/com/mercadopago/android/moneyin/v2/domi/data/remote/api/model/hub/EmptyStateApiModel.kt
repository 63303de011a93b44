/*
 * Holds the empty-state content used by HubApiModel: icon, title, description and size as strings,
 * plus an optional button.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.hub

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ButtonApiModel

/**
 * Size is kept as an unparsed string, not an enum or number.
 */
@Keep
@Model
data class EmptyStateApiModel(
    val icon: String?,
    val title: String?,
    val description: String?,
    val size: String?,
    val button: ButtonApiModel?
)
