/*
 * Exposes HALF_UP through a companion object, so callers can read it without an instance.
 */
package com.mercadopago.selling.data.facade.mappers

import java.math.RoundingMode

class RoundingConstants {
    companion object {
        val roundingMode = RoundingMode.HALF_UP
    }
}
