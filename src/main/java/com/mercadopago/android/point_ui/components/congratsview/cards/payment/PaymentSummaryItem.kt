package com.mercadopago.android.point_ui.components.congratsview.cards.payment

/**
 * One row of a payment summary card: [title] on the left with an optional [subtitle] under it,
 * [value] on the right (the row's [suffix]) with an optional [secondaryText] under it (its
 * [suffixSubtitle]). [emphasis] sets the size of the title and the value.
 */
data class PaymentSummaryItem(
    val title: String,
    val value: String? = null,
    val emphasis: Emphasis = Emphasis.REGULAR,
    val subtitle: String? = null,
    val secondaryText: String? = null,
) {
    val suffix: String?
        get() = value

    val suffixSubtitle: String?
        get() = secondaryText

    enum class Emphasis {
        HIGH,
        REGULAR,
    }
}
