package com.mercadopago.selling.core.screenlistener

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ScreenListenerObserver(
    val screenListener: ScreenListener
)
