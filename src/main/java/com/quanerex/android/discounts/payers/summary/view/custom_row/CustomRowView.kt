/*
 * Shows an options carousel inside a constraint layout row and feeds it a CustomRowOptionsContent
 * model. bindModel wraps the model in a CarouselOptionsHolder, gives the carousel its parent row
 * and item list, and then makes the carousel its own delegate. When an option is chosen, the
 * carousel reaches back to the row through parentRow for viewReference, options and tipListener.
 * The footer and the total are updated only if setOnTipSelectedListener was called before the
 * selection.
 */
package com.quanerex.android.discounts.payers.summary.view.custom_row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.databinding.OptionsCarouselBinding
import com.quanerex.android.discounts.payers.summary.domain.model.customRow.CustomRowOptionsContent
import com.quanerex.android.discounts.payers.summary.domain.model.customRow.CustomRowOptionsContentItem
import com.quanerex.android.discounts.payers.summary.view.custom_row.options_carousel.CarouselOptionsHolder
import com.quanerex.android.discounts.payers.summary.view.listener.SummaryItemListener
import java.lang.ref.WeakReference

class CustomRowView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : ConstraintLayout(context, attr), CustomRowViewContract {

    /**
     * Inflates the row layout into this view and binds it, so optionsCarousel is ready when
     * bindModel runs.
     */
    val binding = OptionsCarouselBinding.bind(
        LayoutInflater.from(context).inflate(DiscountsPayersLayouts.discounts_payers_order_summary_custom_row_view, this)
    )
    /**
     * Holds this row weakly; OptionsCarouselView.selectItem reads it back to rebind the row with
     * the updated options.
     */
    val viewReference = CustomRowViewReference(WeakReference(this))
    /**
     * Can only be set through setOnTipSelectedListener; selectItem treats it as the
     * OrderSummaryActivity.
     */
    var tipListener: SummaryItemListener? = null
        private set
    /**
     * Not assigned in this class; selectItem uses it as the source list, and skips the rebind
     * while it is null.
     */
    var options: List<CustomRowOptionsContentItem>? = null

    /**
     * The description goes on the inner carousel view, not on this row.
     */
    override fun setAccessibilityDescriptionOptionCarousel(accessibilityDescription: String) {
        binding.optionsCarousel.contentDescription = accessibilityDescription
    }

    fun setOnTipSelectedListener(listener: SummaryItemListener) {
        this.tipListener = listener
    }

    /**
     * state, parentRow and items are all assigned before setDelegate, so the carousel already
     * holds them when it is handed its delegate.
     */
    fun bindModel(model: CustomRowOptionsContent) {
        val carousel = binding.optionsCarousel
        carousel.state = CarouselOptionsHolder(model)
        carousel.parentRow = this
        carousel.items = model.items
        // The carousel view itself supplies the pages of the AndesCarousel
        carousel.binding.carousel.setDelegate(carousel)
    }
}
