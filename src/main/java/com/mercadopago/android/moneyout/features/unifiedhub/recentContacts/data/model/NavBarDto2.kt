/*
 * Holds a nullable navigation bar title and back-button accessibility text.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model

data class NavBarDto2(
    val title: String?,
    val backButtonAccessibilityText: String?
) {
    /**
     * Output is labelled NavBarDto, dropping the 2 suffix.
     */
    override fun toString(): String =
        "NavBarDto(title=$title, backButtonAccessibilityText=$backButtonAccessibilityText)"
}
