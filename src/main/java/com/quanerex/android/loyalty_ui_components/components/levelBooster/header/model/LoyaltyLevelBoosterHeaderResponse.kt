/*
 * Header component model holding a title, an optional card carousel, tracking and edge insets.
 * Equality considers only the title and the carousel.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.header.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.levelBooster.models.AdditionalEdgeInset
import com.quanerex.android.loyalty_ui_components.components.levelBooster.models.Tracking
import com.quanerex.android.loyalty_ui_components.components.models.LabelModel
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker

@Model
public data class LoyaltyLevelBoosterHeaderResponse(
  val title: LabelModel,
  val contentCards: LoyaltyLevelBoosterCoverCaraousel?,
  val tracking: Tracking?,
  val additionalEdgeInsets: AdditionalEdgeInset?
) : ComponentModelMarker {

  override fun equals(other: Any?): Boolean {
    when {
      this === other -> return true
      other == null -> return false
      // Requires the exact same runtime class before the field checks run.
      other::class.java != LoyaltyLevelBoosterHeaderResponse::class.java -> return false
    }
    other as LoyaltyLevelBoosterHeaderResponse
    if (title != other.title) return false
    // Uses the carousel's own equality, so the same cards in a different order still count as
    // equal headers.
    if (contentCards != other.contentCards) return false
    return true
  }

  /**
   * Combines each field with the usual multiply-by-31 scheme, mapping absent fields to 0.
   */
  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + (contentCards?.hashCode() ?: 0)
    result = 31 * result + (tracking?.hashCode() ?: 0)
    result = 31 * result + (additionalEdgeInsets?.hashCode() ?: 0)
    return result
  }

}
