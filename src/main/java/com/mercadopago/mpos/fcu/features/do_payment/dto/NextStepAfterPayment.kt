/*
 * Holds what decides the step after a payment: whether to reverse, the icc and isr values, and a
 * reader-call flag.
 */
package com.mercadopago.mpos.fcu.features.do_payment.dto

import com.google.android.gms.internal.mlkit_vision_face.p4

data class NextStepAfterPayment(
    val shouldReversal: Boolean,
    val icc: String?,
    val isr: String?,
    val isCalledFromReader: Boolean? = false
) {
    /**
     * A missing or non-Boolean first element gives shouldReversal true, and this constructor
     * always sets isCalledFromReader to true.
     */
    constructor(params: Array<Any?>) : this(
        params.firstOrNull() as? Boolean ?: true,
        p4.a(1, params),
        p4.a(2, params),
        true
    )
    override fun toString(): String {
        return "NextStepAfterPayment(shouldReversal=$shouldReversal, icc=$icc, isr=$isr, isCalledFromReader=$isCalledFromReader)"
    }
}
