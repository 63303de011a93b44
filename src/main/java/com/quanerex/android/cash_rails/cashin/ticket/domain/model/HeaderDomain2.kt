package com.quanerex.android.cash_rails.cashin.ticket.domain.model

/**
 * The button is required, and equality still covers both fields despite the custom toString.
 */
data class HeaderDomain2(
    val title: String,
    val button: HeaderButtonDomain
) {
    // Printed under the name HeaderDomain, without the numeric suffix.
    override fun toString(): String = "HeaderDomain(title=$title, button=$button)"
}
