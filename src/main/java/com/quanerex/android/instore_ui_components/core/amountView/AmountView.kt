/*
 * Shows an amount as seven TextViews inflated from the standard amount layout, through the same
 * AmountViewContract as AmountMarketView. Construction inflates the layout and then resolves each
 * label by id. setCatalogItem passes model entries to J4.c, skipping the top entry when it is
 * null, and then sets content descriptions for entries with text. setTypeface applies the given
 * typeface to six labels and a separately loaded semibold font to the right secondary label.
 */
package com.quanerex.android.instore_ui_components.core.amountView

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.J4
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.instore_ui_components.core.FontResourceIds
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.ResourceIds
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.CatalogAmountModel
import com.quanerex.android.instore_ui_components.core.utils.AccessibilityLabelUtils

class AmountView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AmountViewContract {

  // The layout must be inflated before the labels are looked up.
  init {
    inflate(context, InstoreLayoutIds.instore_ui_components_core_amount_view, this)
  }

  /**
   * Each id must exist in the inflated amount layout. A missing one gives null from findViewById,
   * and the non-null property type turns that into an exception while the view is being
   * constructed.
   */
  private val mainTopLabel: TextView = findViewById(ResourceIds.instore_ui_components_core_amount_view_main_top_label)
  private val mainLabel: TextView = findViewById(ResourceIds.instore_ui_components_core_amount_view_main_label)
  private val accessoryMainLabel: TextView = findViewById(ResourceIds.instore_ui_components_core_amount_view_accessory_main_label)
  private val leftSecondaryLabel: TextView = findViewById(ResourceIds.instore_ui_components_core_amount_view_left_secondary_label)
  private val leftAccessoryLabel: TextView = findViewById(ResourceIds.instore_ui_components_core_amount_view_left_accessory_label)
  private val rightSecondaryLabel: TextView = findViewById(ResourceIds.instore_ui_components_core_amount_view_right_secondary_label)
  private val rightAccessoryLabel: TextView = findViewById(ResourceIds.instore_ui_components_core_amount_view_right_accessory_label)

  override fun setCatalogItem(model: CatalogAmountModel) {
    // Unlike the other six entries, the top entry reaches J4.c only when it is non-null. With a
    // null mainTopLabel, this call never touches the label, so the label keeps whatever an earlier
    // model put there.
    model.mainTopLabel?.let { J4.c(mainTopLabel, it) }
    J4.c(mainLabel, model.mainLabel)
    J4.c(accessoryMainLabel, model.accessoryMainLabel)
    J4.c(leftSecondaryLabel, model.leftSecondaryLabel)
    J4.c(leftAccessoryLabel, model.leftAccessoryLabel)
    J4.c(rightSecondaryLabel, model.rightSecondaryLabel)
    J4.c(rightAccessoryLabel, model.rightAccessoryLabel)

    // Descriptions are set only for entries whose text is non-null, and only after every label has
    // been passed to J4.c.
    model.mainTopLabel?.text?.let { AccessibilityLabelUtils.applyContentDescription(context, mainTopLabel, it) }
    model.mainLabel?.text?.let { AccessibilityLabelUtils.applyContentDescription(context, mainLabel, it) }
    model.accessoryMainLabel?.text?.let { AccessibilityLabelUtils.applyContentDescription(context, accessoryMainLabel, it) }
    model.leftSecondaryLabel?.text?.let { AccessibilityLabelUtils.applyContentDescription(context, leftSecondaryLabel, it) }
    model.leftAccessoryLabel?.text?.let { AccessibilityLabelUtils.applyContentDescription(context, leftAccessoryLabel, it) }
    model.rightSecondaryLabel?.text?.let { AccessibilityLabelUtils.applyContentDescription(context, rightSecondaryLabel, it) }
    model.rightAccessoryLabel?.text?.let { AccessibilityLabelUtils.applyContentDescription(context, rightAccessoryLabel, it) }
  }

  /**
   * Six of the labels take the argument directly through the typeface property.
   */
  override fun setTypeface(typeface: Typeface) {
    mainTopLabel.typeface = typeface
    mainLabel.typeface = typeface
    accessoryMainLabel.typeface = typeface
    leftSecondaryLabel.typeface = typeface
    leftAccessoryLabel.typeface = typeface

    // rightSecondaryLabel ignores the typeface argument and takes this value, which is typed as
    // nullable. Every other label uses the argument. ResourcesCompat.getFont is called again on every setTypeface
    // call.
    val superTypeface: Typeface? = ResourcesCompat.getFont(context, FontResourceIds.andes_font_semibold) ?: Typeface.DEFAULT
    rightSecondaryLabel.typeface = superTypeface
    rightAccessoryLabel.typeface = typeface
  }

}
