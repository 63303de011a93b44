/*
 * Groups nullable texts, a size string and an optional ButtonApiModel into one serializable model.
 */
package com.mercadopago.android.moneyin.v2.commons.data.model.api

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class EmptyStateApiModel(
    val icon: String?,
    val title: String?,
    val body: String?,
    val size: String?,
    val button: ButtonApiModel?
)
