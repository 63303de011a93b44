/*
 * Non-instantiable holder with an empty companion, and any construction throws.
 */
package com.mercadopago.payment.flow.fcu.utils

/**
 * General utils.
 */
class GeneralUtils private constructor() {
    init {
        throw AssertionError("Utils classes can not be instantiate")
    }

    companion object
}
