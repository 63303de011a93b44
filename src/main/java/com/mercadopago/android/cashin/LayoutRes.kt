package com.mercadopago.android.cashin

/**
 * Layout ids of the cash-in views, read from the app's resources.
 */
object LayoutRes {
    @JvmField
    val cashin_andes_message: Int = com.mercadopago.wallet.R.layout.cashin_andes_message
}
