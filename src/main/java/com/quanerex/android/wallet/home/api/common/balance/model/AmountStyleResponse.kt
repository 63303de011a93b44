/*
 * Describes how an amount is drawn, with the font size defaulting to 36 and weight and color
 * optional.
 */
package com.quanerex.android.wallet.home.api.common.balance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AmountStyleResponse(
    val fontSize: Float = SIZE_DEFAULT,
    val weight: String? = null,
    val color: String? = null
) {
    companion object {
        const val SIZE_DEFAULT = 36f
    }
}
