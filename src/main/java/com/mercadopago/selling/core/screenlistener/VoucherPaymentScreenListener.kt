package com.mercadopago.selling.core.screenlistener

/**
 * A screen of the selling flow, as the screen listeners tell it apart. Private constructor, so
 * every caller shares [instance].
 */
class VoucherPaymentScreenListener private constructor() : ScreenListener {
    companion object {
        @JvmField
        val instance = VoucherPaymentScreenListener()
    }
}
