/*
 * Describes a card carousel and compares carousels by their flags, offset and cards, ignoring card
 * order.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.header.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
public class LoyaltyLevelBoosterCoverCaraousel(
  private val shadow: Boolean?,
  val pagerAnimation: Boolean?,
  val offsetNextCard: Double?,
  val cards: List<LoyaltyCoverItemResponse>?
) {

  override fun equals(other: Any?): Boolean {
    when {
      this === other -> return true
      other == null -> return false
      other::class.java != LoyaltyLevelBoosterCoverCaraousel::class.java -> return false
    }
    other as LoyaltyLevelBoosterCoverCaraousel
    if (shadow != other.shadow) return false
    if (pagerAnimation != other.pagerAnimation) return false
    if (offsetNextCard != other.offsetNextCard) return false
    // Equal sizes plus one containsAll decide card equality regardless of order. For example, [a,
    // b] and [b, a] match, and so do [a, a, b] and [a, b, b].
    if (cards?.size != other.cards?.size) return false
    // The !! cannot throw here. This line is reached with non-null cards only if other's size
    // matched, so other's cards are non-null too.
    if (cards?.containsAll(other.cards!!) != true) return false
    return true
  }

  override fun hashCode(): Int {
    var result = shadow?.hashCode() ?: 0
    result = 31 * result + (pagerAnimation?.hashCode() ?: 0)
    result = 31 * result + (offsetNextCard?.hashCode() ?: 0)
    result = 31 * result + (cards?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "LoyaltyLevelBoosterCoverCaraousel(shadow=$shadow, pagerAnimation=$pagerAnimation, offsetNextCard=$offsetNextCard, cards=$cards)"
  }

}
