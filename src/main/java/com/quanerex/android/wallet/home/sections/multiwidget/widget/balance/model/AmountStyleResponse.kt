/*
 * Styling for a displayed amount, with font size, weight name and color string; font size falls
 * back to 36 when not passed.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AmountStyleResponse(
    val fontSize: Float? = SIZE_DEFAULT,
    val weight: String? = null,
    val color: String? = null
) {
    companion object {
        const val SIZE_DEFAULT = 36f
    }
}
