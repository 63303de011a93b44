package com.mercadopago.android.px.addons.model.internal

import java.io.Serializable

/**
 * Feature identified by [id], together with whether it is enabled
 */

data class AvailableFeature(
    val id: String,
    val enabled: Boolean
) : Serializable
