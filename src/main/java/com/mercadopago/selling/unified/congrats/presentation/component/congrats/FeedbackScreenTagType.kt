/*
 * Badge tag kinds, each carrying a fixed display label string.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.congrats

internal enum class FeedbackScreenTagType(val label: String) {
    PROMO_BANCARIA("Promoción bancaria"),
    PLAN_Z("Plan Z")
}
