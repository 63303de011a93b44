/*
 * Immutable holder for an optional label and two optional targets, with a hand-written string
 * form.
 */
package com.mercadopago.payment.flow.fcu.core.vo

data class Action2(
    val label: String? = null,
    val mlTarget: String? = null,
    val mpTarget: String? = null
) {
    override fun toString(): String {
        return "Action(label=$label, mlTarget=$mlTarget, mpTarget=$mpTarget)"
    }
}
