/*
 * Declares seven nullable text labels for an amount display, grouped around a main label and left
 * and right secondary labels. Implementers may narrow the type to Text.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog

import com.quanerex.android.commons.serialization.annotations.Model

@Model
interface AmountModelInterface {
    val mainTopLabel: TextInterface?
    val mainLabel: TextInterface?
    val accessoryMainLabel: TextInterface?
    val leftSecondaryLabel: TextInterface?
    val leftAccessoryLabel: TextInterface?
    val rightSecondaryLabel: TextInterface?
    val rightAccessoryLabel: TextInterface?
}
