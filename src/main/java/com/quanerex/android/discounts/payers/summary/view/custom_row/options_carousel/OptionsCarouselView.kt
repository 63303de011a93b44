/*
 * Supplies an AndesCarousel with option cards built from a CustomRowOptionsContent and reacts when
 * an option is chosen. CustomRowView.bindModel sets state, items and parentRow before it makes
 * this view the carousel's delegate. f gives the card count, c0 gives the card layout, x0 binds
 * each card, and a0 passes an unselected, in-range position to selectItem. selectItem marks one
 * option as selected and rebinds the parent row. It then appends a tip row to the activity's
 * collapsable footer, posts a total update, tells the view model and scrolls to the position.
 */
package com.quanerex.android.discounts.payers.summary.view.custom_row.options_carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.carousel.AndesCarousel
import com.quanerex.android.andesui.carousel.utils.e
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.StringResourceIds
import com.quanerex.android.discounts.payers.databinding.CarouselBinding
import com.quanerex.android.discounts.payers.summary.domain.model.customRow.CustomRowOptionsContent
import com.quanerex.android.discounts.payers.summary.domain.model.customRow.CustomRowOptionsContentItem
import com.quanerex.android.discounts.payers.summary.domain.model.footer.CollapsableDescriptionContentFooter
import com.quanerex.android.discounts.payers.summary.domain.model.footer.CollapsableFooter
import com.quanerex.android.discounts.payers.summary.domain.model.footer.CollapsableItemContentFooter
import com.quanerex.android.discounts.payers.summary.domain.model.footer.CollapsableItemFooter
import com.quanerex.android.discounts.payers.summary.domain.model.footer.CollapsableTitleContentFooter
import com.quanerex.android.discounts.payers.summary.view.OrderSummaryActivity
import com.quanerex.android.discounts.payers.summary.view.OrderSummaryViewModel
import com.quanerex.android.discounts.payers.summary.view.custom_row.CustomRowView
import com.quanerex.android.discounts.payers.summary.view.custom_row.options_carousel.items.OptionCarouselItemView

class OptionsCarouselView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : ConstraintLayout(context, attr), e {

    /**
     * Set by CustomRowView.bindModel; while it is null, selectItem skips everything except the
     * scroll.
     */
    var parentRow: CustomRowView? = null
    /**
     * Set to the model's items in bindModel; x0 indexes it by position to fill each card.
     */
    var items: List<CustomRowOptionsContentItem>? = null

    /**
     * Inflates the carousel layout into this view; binding.carousel is the AndesCarousel that
     * selectItem scrolls.
     */
    val binding = CarouselBinding
        .bind(LayoutInflater.from(context)
            .inflate(DiscountsPayersLayouts.discounts_payers_order_summary_options_carousel, this))
    /**
     * Wraps the bound model; a0 and f read its items and treat a null state as no items.
     */
    var state: CarouselOptionsHolder? = null

    /**
     * Only an item below the item count and not yet selected reaches selectItem, so choosing the
     * current option again does nothing. Example: with three items, position 1 unselected goes on;
     * position 3, or item 1 when already selected, stops here.
     */
    override fun a0(andesCarouselView: AndesCarousel, position: Int) {
        state?.let { stateSnapshot ->
            val itemCount = stateSnapshot.model.items.size
            position.takeIf { it < itemCount }?.let {
                stateSnapshot.model.items[position]
            }?.takeIf { item ->
                !item.isSelected
            }?.let { option ->
                selectItem(option, position)
            }
        }
    }

    /**
     * Returns the same card layout resource whatever carousel is passed.
     */
    override fun c0(andesCarouselView: AndesCarousel): Int {
        return DiscountsPayersLayouts.discounts_payers_order_summary_options_card_layout
    }

    /**
     * Gives 0 until state is set.
     */
    override fun f(andesCarouselView: AndesCarousel): Int {
        return state?.model?.items?.size ?: 0
    }

    /**
     * flowInfo and value are read before the list is changed; flowInfo goes to the activity and
     * value to the footer tip row and the total.
     */
    fun selectItem(item: CustomRowOptionsContentItem, position: Int) {
        val flowInfo =  item.flowInfo
        val value =  item.value

        this.parentRow?.let { customRowView ->
            customRowView.options?.let { optionsList ->
                val optionsRef = customRowView.viewReference
                // Each option becomes selected only if its index is the chosen position and it was
                // not selected before. Example: three unselected options and position 2 give
                // false, false, true.
                val newOptions = optionsList.toMutableList()
                newOptions.forEachIndexed { index, customRowOptionsContentItem ->
                    newOptions[index].apply {
                        isSelected = index == position && !isSelected
                    }
                }

                // Rebinding with a new CustomRowOptionsContent replaces the carousel's state,
                // items and delegate with the updated list.
                val customRowItem =  CustomRowOptionsContent(
                    items = newOptions.toList()
                )

                (optionsRef.view.get() as CustomRowView?)?.bindModel(customRowItem)
            }

            // Runs only when a listener was set on the row; the cast gives access to flowInfo,
            // isFirstLoad, the footer, updateTotal and the view model.
            customRowView.tipListener?.let { listener ->
                val activity = listener as OrderSummaryActivity
                activity.flowInfo = flowInfo
                activity.isFirstLoad = true

                activity.binding.footerCollapsable.let { footer ->
                    footer.footer?.let { footerState ->
                        val newItems = footerState.addItems.toMutableList()
                        val text = footer.resources.getString(StringResourceIds.discounts_payers_order_summary_tip)
                        val tipTitle = CollapsableTitleContentFooter(
                            title = text,
                            leftItems = null
                        )
                        // symbol and thousandsSeparator come from the first existing footer item,
                        // so addItems must not be empty; first() throws NoSuchElementException on
                        // an empty list.
                        val tipDescription = CollapsableDescriptionContentFooter(
                            description = null,
                            amount = value,
                            percent = null,
                            symbol = newItems.first().content.description?.symbol,
                            thousandsSeparator = newItems.first().content.description?.thousandsSeparator,
                            truncateAmount = null
                        )
                        val tip = CollapsableItemContentFooter(
                            title = tipTitle,
                            description = tipDescription,
                            style = null,
                            rightItems = null,
                            backgroundColor = null,
                            cornerRadius = null
                        )

                        // The tip row is tagged "row" and placed after the existing items.
                        newItems.add(CollapsableItemFooter("row", tip))

                        val newState = CollapsableFooter(
                            title = footerState.title,
                            accessibilityDescription = footerState.accessibilityDescription,
                            addItems = newItems,
                            remainingItems = footerState.remainingItems
                        )

                        footer.renderFooter(newState)
                    }
                }

                // updateTotal is posted to the footer view's queue, so it runs on the main thread
                // after the footer has been rendered and this method has returned.
                activity.binding.footer.post {
                    activity.updateTotal(value)
                }

                (activity.getViewModel() as OrderSummaryViewModel).optionTipSelected(position)
            }
        }

        // Runs whether or not parentRow is set.
        binding.carousel.L.scrollToPosition(position)
    }

    /**
     * Binds the card at position from items. The card's presenter gets the option, the text with
     * its color, and the style's opacity as text alpha, but only when there is text. The
     * background is set to selected or deselected from isSelected.
     */
    override fun x0(andesCarouselView: AndesCarousel, view: View, position: Int) {
        items?.let { options ->
            options[position]?.let { option ->
                with(view.findViewById<OptionCarouselItemView>(PayersViewIds.card_item_layout).presenter) {
                    item = option
                    val text = option.text
                    val color = option.textStyle?.color
                    val opacity = option.textStyle?.opacity
                    val itemView = this.view
                    if (text != null) {
                        itemView.setText(text, color)
                        if (opacity != null) {
                            (itemView as OptionCarouselItemView).binding.optionText.alpha = opacity.toFloat()
                        }
                    }
                    if (item?.isSelected == true) {
                        itemView.setBackgroundSelected()
                    } else {
                        itemView.setBackgroundDeselected()
                    }
                }
                if (option.isSelected) {
                    selectItem(option, position)
                }
            }
        }
    }

}
