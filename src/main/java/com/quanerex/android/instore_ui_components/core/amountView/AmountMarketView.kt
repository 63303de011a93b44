/*
 * Shows an amount as seven TextViews inflated from the market amount layout and fills them from a
 * CatalogAmountModel. Construction inflates the layout and then resolves each label by id.
 * setCatalogItem first hands every label and its model entry to J4.c, then sets content
 * descriptions for the entries that carry text. setTypeface gives all seven labels one typeface.
 */
package com.quanerex.android.instore_ui_components.core.amountView

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.J4
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.ResourceIds
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.CatalogAmountModel
import com.quanerex.android.instore_ui_components.core.utils.AccessibilityLabelUtils

class AmountMarketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr : Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AmountViewContract {

    // The layout must be inflated before the labels are looked up.
    init {
        inflate(context, InstoreLayoutIds.instore_ui_components_core_amount_market_view, this)
    }

    /**
     * All seven lookups use amount_view ids even though the market layout is inflated, so that
     * layout must define every one of them. A missing id makes findViewById return null, and
     * assigning null to a non-null TextView property throws during construction.
     */
    private val mainTopLabel: TextView = findViewById(ResourceIds.instore_ui_components_core_amount_view_main_top_label)
    private val mainLabel: TextView = findViewById(ResourceIds.instore_ui_components_core_amount_view_main_label)
    private val accessoryMainLabel: TextView = findViewById(ResourceIds.instore_ui_components_core_amount_view_accessory_main_label)
    private val leftSecondaryLabel: TextView = findViewById(ResourceIds.instore_ui_components_core_amount_view_left_secondary_label)
    private val leftAccessoryLabel: TextView = findViewById(ResourceIds.instore_ui_components_core_amount_view_left_accessory_label)
    private val rightSecondaryLabel: TextView = findViewById(ResourceIds.instore_ui_components_core_amount_view_right_secondary_label)
    private val rightAccessoryLabel: TextView = findViewById(ResourceIds.instore_ui_components_core_amount_view_right_accessory_label)

    /**
     * Each model entry goes to J4.c as it is, whether null or not, before any accessibility work.
     */
    override fun setCatalogItem(model: CatalogAmountModel) {
        J4.c(mainTopLabel, model.mainTopLabel)
        J4.c(mainTopLabel, model.mainTopLabel)
        J4.c(mainLabel, model.mainLabel)
        J4.c(accessoryMainLabel, model.accessoryMainLabel)
        J4.c(leftSecondaryLabel, model.leftSecondaryLabel)
        J4.c(leftAccessoryLabel, model.leftAccessoryLabel)
        J4.c(rightSecondaryLabel, model.rightSecondaryLabel)
        J4.c(rightAccessoryLabel, model.rightAccessoryLabel)

        // A content description is set only when both the entry and its text are non-null. For
        // example, a null leftAccessoryLabel skips that label here, so any description an earlier
        // call set on it stays.
        model.mainTopLabel?.text?.let { AccessibilityLabelUtils.applyContentDescription(context, mainTopLabel, it) }
        model.mainLabel?.text?.let { AccessibilityLabelUtils.applyContentDescription(context, mainLabel, it) }
        model.accessoryMainLabel?.text?.let { AccessibilityLabelUtils.applyContentDescription(context, accessoryMainLabel, it) }
        model.leftSecondaryLabel?.text?.let { AccessibilityLabelUtils.applyContentDescription(context, leftSecondaryLabel, it) }
        model.leftAccessoryLabel?.text?.let { AccessibilityLabelUtils.applyContentDescription(context, leftAccessoryLabel, it) }
        model.rightSecondaryLabel?.text?.let { AccessibilityLabelUtils.applyContentDescription(context, rightSecondaryLabel, it) }
        model.rightAccessoryLabel?.text?.let { AccessibilityLabelUtils.applyContentDescription(context, rightAccessoryLabel, it) }
    }

    /**
     * Applies the same typeface, through the one-argument TextView.setTypeface, to each of the
     * seven labels.
     */
    override fun setTypeface(typeface: Typeface) {
        mainTopLabel.setTypeface(typeface)
        mainLabel.setTypeface(typeface)
        accessoryMainLabel.setTypeface(typeface)
        leftSecondaryLabel.setTypeface(typeface)
        leftAccessoryLabel.setTypeface(typeface)
        rightSecondaryLabel.setTypeface(typeface)
        rightAccessoryLabel.setTypeface(typeface)
    }

}
