/*
 * Feeds a carousel from a mutable copy of the items, using one page layout for every position and
 * filling in the title, an optional image and an optional close button. The listener receives an
 * item when its page becomes current and again when its close button is tapped. A tap also removes
 * that item from the copy and moves currentItem back one position, stopping at 0.
 */
package com.quanerex.android.singleplayer.billpayments.common.adapters

import android.view.View
import android.widget.ImageView
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.carousel.AndesCarousel
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.ui.EventListener
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.carousel.BaseCarouselView
import com.quanerex.android.singleplayer.billpayments.home.dto.CarouselItem

class BillCarouselAdapter(
    private val items: List<CarouselItem>,
    private val listener: EventListener? = null
) : BaseCarouselView() {
    /**
     * Closing items changes only this copy, never the constructor list; the page count, binding
     * and page changes all read this copy.
     */
    val mutableItems = items.toMutableList()

    override fun getPageCount(andesCarouselView: AndesCarousel): Int = mutableItems.size

    /**
     * Returns the layout resource used for every page, whatever the position.
     */
    override fun getCurrentPage(andesCarouselView: AndesCarousel): Int =
        LayoutIds.billpayments_carousel_item

    override fun bindPage(andesCarouselView: AndesCarousel, view: View, position: Int) {
        val item = mutableItems[position]
        view.findViewById<AndesTextView>(BillPaymentsViewIds.billpayments_carousel_item_title)
            .text = item.title

        val image = item.image
        // When an item has no image, the image view is not touched.
        if (image != null) {
            val imageView =
                view.findViewById<CanvasImageView>(BillPaymentsViewIds.billpayments_carousel_item_image)
            loadImageInto(image, imageView)
        }

        // The close button is shown when the item is flagged closable or carries closableData,
        // even if the flag is false.
        if (item.closable == true || item.closableData != null) {
            view.findViewById<ImageView>(BillPaymentsViewIds.billpayments_carousel_item_close_option).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    listener?.onEvent(item)
                    mutableItems.removeAt(position)
                    // Uses the position captured at bind time. Example: closing position 0 gives
                    // currentItem 0, and closing position 3 gives 2.
                    currentItem = if (position - 1 < 0) 0 else position - 1
                }
            }
        }
    }

    /**
     * Indexes the copy directly, so the position must fall within its current size.
     */
    override fun onPageChanged(andesCarouselView: AndesCarousel, position: Int) {
        listener?.onEvent(mutableItems[position])
    }
}
