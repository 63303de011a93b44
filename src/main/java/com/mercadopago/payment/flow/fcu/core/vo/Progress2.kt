package com.mercadopago.payment.flow.fcu.core.vo

/**
 * Every field defaults to null, so Progress2() carries no level or percentage.
 */
data class Progress2(val levelColor: String? = null, val levelNumber: Int? = null, val percentage: Double? = null) {

    // The string form is labelled "Progress", not the class name.
    override fun toString(): String =
        "Progress(levelColor=$levelColor, levelNumber=$levelNumber, percentage=$percentage)"
}
