/*
 * Bundles what a full modal shows: a layout variation for its asset, required content, and up to
 * two optional buttons.
 */
package com.quanerex.android.discounts.payers.addresses.ftu.domain

import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalFullContentVariation
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FtuModal(
    val assetLayoutStyle: AndesModalFullContentVariation?,
    val content: Content,
    val primaryButton: FtuAndesButton?,
    val secondaryButton: FtuAndesButton?
)
