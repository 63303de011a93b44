/*
 * Shows a list of LdFrustrationPage items in an AndesCarousel with a paginator. The view inflates
 * its layout in init and keeps the binding. setPagesItems stores the pages and registers this view
 * as the carousel's delegate. The overridden methods supply the item layout and the page count,
 * and x0 fills each item view from its page.
 */
package com.quanerex.android.liveness_detection.liveness.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.andesui.carousel.AndesCarousel
import com.quanerex.android.andesui.carousel.utils.e
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.liveness_detection.liveness.LivenessLayouts
import com.quanerex.android.liveness_detection.liveness.LivenessResourceIds
import com.quanerex.android.liveness_detection.liveness.databinding.LdCarouselViewBinding
import com.quanerex.android.liveness_detection.liveness.infrastructure.domain.frustrationindex.LdFrustrationPage

class LdFrustrationPageCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
): FrameLayout(context, attrs), e {

    internal val binding: LdCarouselViewBinding
    private var pages: List<LdFrustrationPage> = emptyList()

    init {
        // Inflated with attachToRoot false and added by hand so the binding can be made from the
        // returned view.
        val view = LayoutInflater.from(context).inflate(LivenessLayouts.ld_carousel_view, this, false)
        addView(view)
        binding = LdCarouselViewBinding.bind(view)
    }

    override fun a0(andesCarouselView: AndesCarousel, position: Int) {}

    override fun c0(andesCarouselView: AndesCarousel): Int = LivenessLayouts.ld_frustration_page_item

    override fun f(andesCarouselView: AndesCarousel): Int = pages.size

    internal fun setPagesItems(items: List<LdFrustrationPage>) {
        // The list is replaced before the delegate is set, so the count and items read through
        // this view reflect the new list from the moment it is registered.
        pages = items
        binding.carousel.setDelegate(this)
        binding.carousel.setUsePaginator(true)
    }

    override fun x0(andesCarouselView: AndesCarousel, view: View, i: Int) {
        // i must be a valid index into pages, or this throws.
        val item = pages[i]

        // Each part is shown only when present and non-empty; otherwise its view is not touched
        // and keeps its current visibility and content.
        val title = item.title?.takeIf { it.isNotEmpty() }
        title?.let {
            val itemTitle = view.findViewById<AndesTextView>(LivenessResourceIds.ld_frustration_page_carousel_item_title)
            itemTitle.text = title
            itemTitle.visibility = View.VISIBLE
        }

        val imageUrl = item.image?.takeIf { it.isNotEmpty() }
        imageUrl?.let {
            val itemImage = view.findViewById<CanvasAnimationView>(LivenessResourceIds.ld_frustration_page_item_modal_image)
            itemImage.visibility = View.VISIBLE
            // The image is loaded from its URL as an animation and set to loop.
            itemImage.setAnimationSource(CanvasResource.Url(imageUrl))
            itemImage.setLoopAnimation(true)
            itemImage.playAnimation()
        }

        val message = item.message?.takeIf { it.isNotEmpty() }
        message?.let {
            val itemMessage =
                view.findViewById<AndesTextView>(LivenessResourceIds.ld_frustration_page_item_modal_message)
            itemMessage.text = message
            itemMessage.visibility = View.VISIBLE
        }
    }
}
