package com.mercadopago.android.cashin

/**
 * Colour ids of the cash-in views, read from the app's resources.
 */
object CashinColorRes {
    @JvmField
    val andes_white: Int = com.mercadopago.wallet.R.color.andes_white

    @JvmField
    val andes_blue_mp_500: Int = com.mercadopago.wallet.R.color.andes_blue_mp_500
}
