/*
 * Carries one coach mark's optional component id, title, description and button text; any may be
 * null, and toString lists all four.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model

data class CoachMarkDto2(
    val componentId: String?,
    val title: String?,
    val description: String?,
    val buttonText: String?
) {
    override fun toString(): String =
        "CoachMarkDto(componentId=$componentId, title=$title, description=$description, buttonText=$buttonText)"
}
