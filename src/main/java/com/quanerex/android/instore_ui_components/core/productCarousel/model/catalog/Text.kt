/*
 * Holds one styled piece of text: its content, colors, alignment, strikethrough flag, size, weight
 * and accessibility description. It implements TextInterface and exposes the private fields
 * through getters. It defines value equality and hashing over all eight constructor fields.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Only text and textColor are mutable. Changing either on an instance held in a hash-based
 * collection changes its hashCode.
 */
@Model
class Text(
    override var text: String = "",
    override var textColor: String? = null,
    private val backgroundColor: String? = null,
    private val align: String? = null,
    private val strikethrough: Boolean = false,
    override val size: Int? = null,
    override val weight: String? = null,
    override val accessibilityDescription: String? = null,
) : TextInterface {
  override fun isStrikethrough(): Boolean {
    return strikethrough
  }

  fun getAlign(): String? {
    return align
  }

  fun getBackgroundColor(): String? {
    return backgroundColor
  }

  override fun toString(): String = "Text(text=$text, textColor=$textColor, backgroundColor=$backgroundColor, align=$align, strikethrough=$strikethrough, size=$size, weight=$weight, accessibilityDescription=$accessibilityDescription)"

  /**
   * Compares every constructor field, including backgroundColor, align and strikethrough, which
   * TextInterface does not expose. A null field equals only null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Text) return false

    if (text != other.text) return false
    if (textColor != other.textColor) return false
    if (backgroundColor != other.backgroundColor) return false
    if (align != other.align) return false
    if (strikethrough != other.strikethrough) return false
    if (size != other.size) return false
    if (weight != other.weight) return false
    if (accessibilityDescription != other.accessibilityDescription) return false

    return true
  }

  /**
   * Combines the fields in the same order as equals, and each null field adds 0. For example,
   * Text() starts at 0 for the empty text and becomes 1237 at strikethrough (false hashes as
   * 1237). The three remaining null fields then each multiply by 31, giving 36851467.
   */
  override fun hashCode(): Int {
    var result = text.hashCode()
    result = 31 * result + (textColor?.hashCode() ?: 0)
    result = 31 * result + (backgroundColor?.hashCode() ?: 0)
    result = 31 * result + (align?.hashCode() ?: 0)
    result = 31 * result + strikethrough.hashCode()
    result = 31 * result + (size?.hashCode() ?: 0)
    result = 31 * result + (weight?.hashCode() ?: 0)
    result = 31 * result + (accessibilityDescription?.hashCode() ?: 0)
    return result
  }
}
