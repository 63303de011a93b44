/*
 * Nullable integer spacing, one value per side, compared field by field as a data class.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SpacingResponse (
    val top: Int?,
    val bottom: Int?,
    val left: Int?,
    val right: Int?,
)
