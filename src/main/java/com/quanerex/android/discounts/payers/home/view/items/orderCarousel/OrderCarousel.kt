/*
 * Horizontal order carousel that wraps each card in an AndesCard with elevation and a grey border,
 * and reports tracking for the card last scrolled to. Its spacing values come from lazily built
 * OrderCarouselDimensionSupplier instances, each keyed by an index, and are read when the
 * decoration and padding hooks run. The view holder writes the bound OrderStatusItem into
 * modelHolder, and getTracking reads it back to build a Tracking entry for one order.
 */
package com.quanerex.android.discounts.payers.home.view.items.orderCarousel

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.home.tracking.print.Trackable
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.CardView
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel.CarouselRecyclerView

internal class OrderCarousel(context: Context, attrs: AttributeSet?) :
    CarouselRecyclerView(context, attrs),
    Trackable {

    /**
     * The view holder fills this after binding; it stays null until then, and while it is null
     * getTracking returns null.
     */
    internal val modelHolder = OrderCarouselModelHolder()

    /**
     * Each supplier runs on first access and its result is cached. Where they are used, the values
     * are cast to Rect or Number, so each supplier must yield that type.
     */
    private val carouselPadding by lazy(OrderCarouselDimensionSupplier(this, 0))
    private val horizontalPreviewPadding by lazy(
        OrderCarouselDimensionSupplier(this, 1)
    )
    private val marginHorizontal by lazy(OrderCarouselDimensionSupplier(this, 2))

    init {
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every child gets the same left and right offset, so adjacent cards end up
                // separated by twice this margin.
                outRect.left = (marginHorizontal as Number).toInt()
                outRect.right = (marginHorizontal as Number).toInt()
            }
        })
    }

    override fun createCardView(cardView: CardView): ViewGroup {
        return AndesCard(context, cardView as View).apply {
            cardElevation =
                resources.getDimension(R.dimen.instore_ui_components_core_shadow_default)
            background = ContextCompat.getDrawable(
                context,
                R.drawable.discounts_payers_background_grey_border
            )
        }
    }

    override fun getDefaultHorizontalPaddingPreview(): Int {
        return (horizontalPreviewPadding as Number).toInt()
    }

    override fun getPadding(): Rect = carouselPadding as Rect

    override fun getTracking(): Tracking? {
        val trackingPosition = lastIndexScrolled
        val model = modelHolder.model

        // A negative lastIndexScrolled means no card has been reached yet. With a model and an
        // index of 1, the entry wraps model.orders[1] under the model's tracking name and path.
        return if (model != null && trackingPosition > -1) {
            // If the model carries no tracking data, no Tracking is produced even when a card is
            // showing.
            model.tracking?.let { tracking ->
                val name = tracking.name
                val path = tracking.path
                Tracking(
                    name,
                    path,
                    listOf(
                        OrderCarouselTrackingProvider(
                            model.orders[trackingPosition]
                        )
                    )
                )
            }
        } else {
            null
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
