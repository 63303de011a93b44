/*
 * Immutable holder of seven nullable Text labels: a main label with top and accessory labels, plus
 * left and right secondary and accessory labels.
 */
package com.quanerex.android.discounts.payers.commons.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.detail.domain.response.Text

@Model
data class AmountModel(
        val mainTopLabel: Text?,
        val mainLabel: Text?,
        val accessoryMainLabel: Text?,
        val leftSecondaryLabel: Text?,
        val leftAccessoryLabel: Text?,
        val rightSecondaryLabel: Text?,
        val rightAccessoryLabel: Text?
)
