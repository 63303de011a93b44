package com.quanerex.android.wallet.home.sections.core.inset

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Class that represents the inset values for each side.
 *
 * @param top the top inset value
 * @param bottom the bottom inset value
 * @param left the left inset value
 * @param right the right inset value
 */
@Model
data class InsetValues(
    val top: Int?,
    val bottom: Int?,
    val left: Int?,
    val right: Int?
)
