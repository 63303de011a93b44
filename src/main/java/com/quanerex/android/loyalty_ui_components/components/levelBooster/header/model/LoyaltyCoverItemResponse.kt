/*
 * Holds one cover card's content. Equality covers every field except tracking, so two cards that
 * differ only in tracking data compare equal.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.header.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.levelBooster.models.Tracking
import com.quanerex.android.loyalty_ui_components.components.models.LabelModel

@Model
public data class LoyaltyCoverItemResponse(
  val title: LabelModel?,
  val subtitle: LabelModel?,
  val coverImage: String,
  val logo: String?,
  val footerColor: String?,
  val link: String?,
  val tracking: Tracking?,
  val accessibilityDescription: String?
) {

  // Tracking is not part of equality
  override fun equals(other: Any?): Boolean {
    when {
      this === other -> return true
      other == null -> return false
      // Requires an exact runtime-class match, so only another LoyaltyCoverItemResponse can be
      // equal.
      other::class.java != LoyaltyCoverItemResponse::class.java -> return false
    }
    // This cast cannot fail, because the checks above have ruled out null and any other class.
    other as LoyaltyCoverItemResponse
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (coverImage != other.coverImage) return false
    if (logo != other.logo) return false
    if (footerColor != other.footerColor) return false
    if (link != other.link) return false
    // Fields are compared with ==, so two nullable fields count as equal when both are null.
    if (accessibilityDescription != other.accessibilityDescription) return false
    return true
  }

}
