package com.mercadopago.payment.flow.fcu.utils.ui

/**
 * The direction a screen's content animates in.
 */
enum class OrientationAnimation {
    HORIZONTAL,
    VERTICAL
}
