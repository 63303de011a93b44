package com.mercadopago.android.px.model

import java.io.Serializable

/**
 * A country site the checkout runs in: its id (e.g. "MLA") and the currency amounts are shown in.
 */
data class Site(
    val id: String,
    val currencyId: String
) : Serializable
