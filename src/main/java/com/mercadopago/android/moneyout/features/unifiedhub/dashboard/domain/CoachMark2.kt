/*
 * Describes one coach mark step: its position, text and button label, with an optional description
 * and target component id.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain

data class CoachMark2(
    val position: Int,
    val text: String,
    val buttonText: String,
    val description: String?,
    val componentId: String?
) {
    /**
     * Printed as CoachMark(...), dropping the 2.
     */
    override fun toString(): String =
        "CoachMark(position=$position, text=$text, buttonText=$buttonText, description=$description, componentId=$componentId)"
}
