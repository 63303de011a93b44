/*
 * Package names the validator factory recognizes, plus a set of both that Java sees as static.
 */
package com.quanerex.android.authentication.signature

internal object SingleSignOnPackages {
    const val MERCADO_PAGO = "com.mercadopago.wallet"

    const val MERCADO_LIBRE = "com.quanerex"

    @JvmStatic
    val names: Set<String> = setOf(MERCADO_LIBRE, MERCADO_PAGO)
}
