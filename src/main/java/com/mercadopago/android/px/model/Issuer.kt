package com.mercadopago.android.px.model

import java.io.Serializable

/** The card's issuer (bank). */
data class Issuer(
    val id: Long?,
    val name: String?,
) : Serializable
