/*
 * Declares the read-only text properties and the strikethrough query that Text implements, without
 * background color or alignment.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog

import com.quanerex.android.commons.serialization.annotations.Model

@Model
interface TextInterface {
  val text: String
  val textColor: String?
  val size: Int?
  val weight: String?
  val accessibilityDescription: String?
  fun isStrikethrough(): Boolean
}
