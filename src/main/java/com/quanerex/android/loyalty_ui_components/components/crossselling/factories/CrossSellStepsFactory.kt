/*
 * Renders a row of discount levels into the steps card of a cross-sell widget. supports() accepts
 * a model carrying at least two level discounts. bindView() styles the card, then walks the list
 * and fills the existing child layout at the same index, highlighting the level that matches the
 * model's level. Two flags on LoyaltyCrossSellWidgetView carry state: isExpanded stops a second
 * bind of the same view, and isCollapsed records that a selected step was drawn, which decides
 * whether a fallback runnable is posted. Scroll work is posted to the horizontal scroll view
 * rather than run during binding.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling.factories

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.UiActionRunnable
import com.quanerex.android.instore.buyerqr.ui.SwitchActionRunnable
import com.quanerex.android.loyalty_ui_components.components.R
import com.quanerex.android.loyalty_ui_components.components.crossselling.LoyaltyCrossSellWidgetModel
import com.quanerex.android.loyalty_ui_components.components.crossselling.LoyaltyCrossSellWidgetView
import com.quanerex.android.loyalty_ui_components.components.databinding.LoyaltyStepsCardBinding
import com.quanerex.android.loyalty_ui_components.components.factories.ComponentFactory
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker
import com.quanerex.android.loyalty_ui_components.components.utils.DisplayUtils

class CrossSellStepsFactory : ComponentFactory {

    /**
     * Assigned on each bind that passes the isExpanded guard, so it holds the last model bound by
     * this factory.
     */
    lateinit var model: LoyaltyCrossSellWidgetModel

    /**
     * True only when contentDiscounts exists and its list has two or more entries; an empty or
     * single-entry list gives false.
     */
    override fun supports(item: ComponentModelMarker): Boolean {
        val contentDiscounts = (item as? LoyaltyCrossSellWidgetModel)?.contentDiscounts
        return contentDiscounts != null &&
            contentDiscounts.levelDiscountsList.isNotEmpty() &&
            contentDiscounts.levelDiscountsList.size != 1
    }

    override fun bindView(item: ComponentModelMarker, binding: ViewBinding) {

        // This unchecked cast throws ClassCastException for any other item type, so the method
        // depends on supports() having accepted the item.
        val model = item as LoyaltyCrossSellWidgetModel
        if (binding is LoyaltyStepsCardBinding && model != null) {
            val loyaltyCrossSellWidgetView = (binding.rootView) as LoyaltyCrossSellWidgetView
            // The steps are bound only once per widget view
            if (loyaltyCrossSellWidgetView.isExpanded) {
                return
            }
            this.model = model
            val contentModel = model.contentDiscounts
            val stepsCardView = binding.stepsCardView
            stepsCardView.visibility = View.VISIBLE
            stepsCardView.setBackgroundResource(R.drawable.loyalty_ui_components_card_edge)
            // The card_edge drawable must inflate to a GradientDrawable for this cast. It is then
            // filled with the unselected background color and given a stroke whose width and color
            // come from resources.
            val drawable = stepsCardView.background as GradientDrawable
            val resources = loyaltyCrossSellWidgetView.resources
            val levelDiscountsSize = contentModel.levelDiscountsList.size
            with(drawable) {
                setColor(Color.parseColor(contentModel.backgroundUnselectedColor))
                setStroke(
                    resources.getDimension(R.dimen.loyalty_ui_components_step_container_border).toInt(),
                    resources.getColor(R.color.loyalty_ui_components_step_container_border_color),
                )
            }

            // A list longer than six levels skips step rendering entirely, yet the view is still
            // marked expanded at the end.
            if (levelDiscountsSize in 2..MAX_LIMIT_OF_LEVELS) {
                val items = contentModel.levelDiscountsList
                val stepsContainer = binding.loyStepLinearLayoutToAddViews.apply {
                    setBackgroundResource(0)
                }
                val stepShadow = binding.partnerItemStepShadow
                val horizontalScroll = binding.loyStepsHorizontalScroll
                // Each level is written into the existing child at the same index, so the
                // container must already hold at least as many LinearLayout children as there are
                // items, up to six.
                items.forEachIndexed { index, levelDiscount ->
                    val view = stepsContainer.getChildAt(index) as LinearLayout
                    // A level with a missing label or discount is skipped, so its child keeps the
                    // visibility its layout sets.
                    if (levelDiscount.label.isNullOrEmpty() || levelDiscount.discount.isNullOrEmpty()) { return@forEachIndexed }
                    view.visibility = View.VISIBLE
                    if (model.level == levelDiscount.level) {
                        val selectedTitle =
                            view.findViewById<TextView>(R.id.loy_steps_title_selected)
                        val selectedDetail =
                            view.findViewById<TextView>(R.id.loy_steps_subtitle_selected)
                        val unSelectedTitle =
                            view.findViewById<TextView>(R.id.loy_steps_title)
                        val unSelectedDetail =
                            view.findViewById<TextView>(R.id.loy_steps_subtitle)
                        val selectedTick = view.findViewById<ImageView>(R.id.loy_steps_tick_icon)
                        val lockIcon = view.findViewById<ImageView>(R.id.loy_steps_lock_icon)
                        val currentModel = model.contentDiscounts
                        var background = ContextCompat.getDrawable(
                            loyaltyCrossSellWidgetView.context,
                            R.drawable.loyalty_ui_components_step_selected,
                        )
                        // A discount longer than ten characters gets two lines and tighter
                        // spacing; for example, "15% OFF total" has 13 characters and takes this
                        // path, while "15% OFF" has 7 and does not.
                        if (levelDiscount.discount.length > CONTENT_LIMIT) {
                            selectedTitle.maxLines = 2
                            (selectedTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                topMargin = DisplayUtils.dpToPxWithContext(
                                    -6f,
                                    loyaltyCrossSellWidgetView.context,
                                ).toInt()
                            }
                            (
                                (view.findViewById<LinearLayout>(R.id.loy_steps_subtitle_container))
                                        .layoutParams as ViewGroup.MarginLayoutParams
                                ).apply {
                                // The subtitle container is pulled up by 2dp and gets 2dp of space
                                // below.
                                val horizontalMargin = DisplayUtils.dpToPxWithContext(
                                    2f,
                                    loyaltyCrossSellWidgetView.context,
                                ).toInt()
                                topMargin = -horizontalMargin
                                bottomMargin = horizontalMargin
                            }
                            view.setPadding(
                                view.paddingLeft,
                                view.paddingTop,
                                view.paddingRight,
                                DisplayUtils.dpToPxWithContext(4f, loyaltyCrossSellWidgetView.context)
                                    .toInt(),
                            )
                        }
                        val startFocus = DEFAULT_INDEX
                        // Auto-scroll applies only on screens at most 720 physical pixels wide
                        // with four or more levels. The width comes from the system display
                        // metrics, not from the view's context.
                        if (Resources.getSystem().displayMetrics.widthPixels <= SCREEN_WIDTH_FOR_AUTOSCROLL && levelDiscountsSize >= HORIZONTAL_SCROLL_LIMIT) {
                            // A runnable is posted only when the selected step is not at index 0.
                            // For example, with five levels on a 720px screen and the selected
                            // step at index 2, the runnable is posted, and because 2 < 4 the
                            // shadow is hidden.
                            if (index != startFocus) {
                                horizontalScroll.post(
                                    UiActionRunnable(
                                        binding,
                                        view,
                                        20,
                                    ),
                                )
                            }
                            if (index < HORIZONTAL_SCROLL_LIMIT) stepShadow.visibility =
                                View.INVISIBLE
                        }
                        selectedTitle.text = levelDiscount.discount
                        selectedDetail.text = levelDiscount.label
                        // The selected colors go through Color.parseColor, which throws
                        // IllegalArgumentException on an unparseable string.
                        selectedTitle.setTextColor(Color.parseColor(currentModel.selectedColor))
                        selectedDetail.setTextColor(Color.parseColor(currentModel.selectedColor))
                        // The non-null assertion throws if getDrawable returned null for this
                        // resource.
                        background!!.setTint(Color.parseColor(currentModel.backgroundSelectedColor))
                        view.background = background
                        selectedTick.setColorFilter(Color.parseColor(currentModel.selectedColor))
                        selectedTick.visibility = View.VISIBLE
                        // The selected title and subtitle replace the unselected pair within the
                        // same child.
                        unSelectedTitle.visibility = View.GONE
                        unSelectedDetail.visibility = View.GONE
                        selectedTitle.visibility = View.VISIBLE
                        selectedDetail.visibility = View.VISIBLE
                        lockIcon.visibility = View.GONE
                        // Set whenever a selected step is drawn, and checked after the loop to
                        // decide whether the fallback runnable is posted.
                        loyaltyCrossSellWidgetView.isCollapsed = true
                    } else {
                        val title = view.findViewById<TextView>(R.id.loy_steps_title)
                        val detail = view.findViewById<TextView>(R.id.loy_steps_subtitle)
                        val lockIcon = view.findViewById<ImageView>(R.id.loy_steps_lock_icon)
                        val currentModel = model.contentDiscounts
                        title.text = levelDiscount.discount
                        // Unselected text colors also go through Color.parseColor and throw on an
                        // unparseable string.
                        title.setTextColor(Color.parseColor(currentModel.unselectedColor))
                        detail.setTextColor(Color.parseColor(currentModel.unselectedColor))
                        detail.text = levelDiscount.label
                        if (model.level == DEFAULT_INDEX || model.level >= levelDiscount.level) {
                            lockIcon.visibility = View.GONE
                        } else {
                            lockIcon.visibility = View.VISIBLE
                            lockIcon.visibility = View.GONE
                        }
                    }
                }
                // With four or fewer levels the shadow is hidden whatever was selected. With more
                // levels, SwitchActionRunnable is posted only when isCollapsed is not set.
                if (items.size <= HORIZONTAL_SCROLL_LIMIT) {
                    stepShadow.visibility = View.INVISIBLE
                } else if (!loyaltyCrossSellWidgetView.isCollapsed) {
                    horizontalScroll.post(SwitchActionRunnable(horizontalScroll, 20))
                }
            }
            // Set even when the level count is outside 2..6, so a later bind of the same view
            // returns early at the guard above.
            loyaltyCrossSellWidgetView.isExpanded = true
        }
    }

    companion object {
        /**
         * Upper bound of the 2..6 range of level counts that get rendered.
         */
        const val MAX_LIMIT_OF_LEVELS = 6
        /**
         * Serves both as the starting scroll index and as a level value in the lock-icon check.
         */
        const val DEFAULT_INDEX = 0
        /**
         * Number of characters a discount may have before the two-line layout is used.
         */
        const val CONTENT_LIMIT = 10
        /**
         * Compared against raw pixels, so the threshold does not scale with screen density.
         */
        const val SCREEN_WIDTH_FOR_AUTOSCROLL = 720
        /**
         * Level count at which auto-scroll starts and above which the shadow stays visible.
         */
        const val HORIZONTAL_SCROLL_LIMIT = 4
    }
}
