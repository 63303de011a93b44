/*
 * Shows a list of frustration pages in a paginated carousel by acting as the carousel's own data
 * delegate. Callers pass the pages to setPagesItems, which keeps them in the pages field and
 * registers this view as the delegate. The carousel then calls getDataSetSize for the count and
 * getLayoutItem for the item layout, and calls bind for each position. bind fills the title, the
 * looping image animation and the message, and only for fields that are not empty.
 */
package com.quanerex.android.livenessdetection.frustration_index.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.andesui.carousel.AndesCarousel
import com.quanerex.android.andesui.carousel.utils.f
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.everest_canvas.api.models.custom.CanvasRepeatMode
import com.quanerex.android.livenessdetection.R
import com.quanerex.android.livenessdetection.databinding.LDCarouselViewBinding
import com.quanerex.android.livenessdetection.frustration_index.domain.LDFrustrationPage

class LDFrustrationPageCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), f {

    /**
     * Page data
     */
    private var pages: List<LDFrustrationPage> = emptyList()

    /**
     * Binding of the carousel view
     */
    internal val binding: LDCarouselViewBinding

    init {
        // The view is inflated without attaching and then added by hand, so the binding wraps that
        // exact inflated child.
        val view = LayoutInflater.from(context).inflate(R.layout.ld_carousel_view, this, false)
        addView(view)
        binding = LDCarouselViewBinding.bind(view)
    }

    internal fun setPagesItems(items: List<LDFrustrationPage>) {
        // Pages are stored before the delegate is set, so any callback the carousel makes reads
        // the new list.
        pages = items
        binding.carousel.setDelegate(this)
        binding.carousel.setUsePaginator(true)
    }

    /**
     * Create view item of carousel
     *
     * @param andesCarouselView Carousel
     * @param view View
     * @param position Position page
     */
    override fun bind(andesCarouselView: AndesCarousel, view: View, position: Int) {
        // The position must be below pages.size; the carousel gets that limit from getDataSetSize.
        pages[position].also { page ->
            // Title carousel item
            page.title.takeIf { it.isNotEmpty() }?.let { text ->
                view.findViewById<AndesTextView>(R.id.ld_frustration_page_carousel_item_title).apply {
                    this.text = text
                    visibility = VISIBLE
                }
            }

            // Image carousel item
            page.image.takeIf { it.isNotEmpty() }?.let { url ->
                view.findViewById<CanvasAnimationView>(R.id.ld_frustration_page_item_modal_image).apply {
                    visibility = VISIBLE

                    // The URL is loaded as an animation that starts by itself and restarts from
                    // the beginning on each loop.
                    val canvasResource = CanvasResource.Url(url)
                    val canvasOptions = CanvasAnimationOptions()
                        .withLoopAnimation(true)
                        .withAutoPlay(true)
                        .withRepeatMode(CanvasRepeatMode.RESTART)

                    load(canvasResource, null, canvasOptions)
                }
            }

            // Message carousel item
            page.message.takeIf { it.isNotEmpty() }?.let { text ->
                view.findViewById<AndesTextView>(R.id.ld_frustration_page_item_modal_message).apply {
                    this.text = text
                    visibility = VISIBLE
                }
            }
        }
    }

    // Size of pages
    override fun getDataSetSize(andesCarouselView: AndesCarousel): Int {
        // An empty list gives a carousel with no items.
        return pages.size
    }

    // Layout item
    override fun getLayoutItem(andesCarouselView: AndesCarousel): Int {
        return R.layout.ld_frustration_page_item
    }

    /**
     * Taps on items are ignored.
     */
    override fun onClickItem(andesCarouselView: AndesCarousel, position: Int) {}
}
