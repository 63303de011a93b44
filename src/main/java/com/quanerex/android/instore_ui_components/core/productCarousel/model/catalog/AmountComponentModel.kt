/*
 * Implements the amount interface with each label narrowed to the concrete Text type. Any label
 * may be null, and as a data class it compares by value.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AmountComponentModel(
    override val mainTopLabel: Text?,
    override val mainLabel: Text?,
    override val accessoryMainLabel: Text?,
    override val leftSecondaryLabel: Text?,
    override val leftAccessoryLabel: Text?,
    override val rightSecondaryLabel: Text?,
    override val rightAccessoryLabel: Text?
) : AmountModelInterface
