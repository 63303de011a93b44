package com.mercadopago.android.px.addons.model.internal

import java.io.Serializable

/**
 * Experiment object that contains the variant assigned to it
 */

data class Experiment(
    val id: Int,
    val name: String,
    val variant: Variant
) : Serializable
