package com.mercadopago.android.px.addons.model.internal

import java.io.Serializable

/**
 * Variant of an experiment, with its optional configuration
 */

data class Variant(
    val id: Int,
    val name: String,
    val configuration: Configuration?
) : Serializable
