package com.mercadopago.selling.utils.extensions

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The amount at two decimals, halves rounded up (away from zero).
 */
fun BigDecimal.roundHalfUp(): BigDecimal = setScale(2, RoundingMode.HALF_UP)
