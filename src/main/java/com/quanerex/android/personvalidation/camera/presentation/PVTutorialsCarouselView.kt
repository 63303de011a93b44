/*
 * Shows a paged AndesCarousel of tutorials and acts as its own carousel delegate. setTutorialItems
 * stores the list, registers this view as delegate and turns on the paginator, so it has to run
 * before the carousel asks for pages. The page count is the list size. Binding a page plays the
 * tutorial's lottieUrl into the image view and sets the message text.
 */
package com.quanerex.android.personvalidation.camera.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.andesui.carousel.AndesCarousel
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.personvalidation.LayoutIds
import com.quanerex.android.personvalidation.ViewIds
import com.quanerex.android.personvalidation.camera.infrastructure.domain.help.PVTutorial
import com.quanerex.android.personvalidation.databinding.CarouselViewBinding
import com.quanerex.android.personvalidation.shared.presentation.CanvasMediaHelper

class PVTutorialsCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), com.quanerex.android.andesui.carousel.utils.e {

    private val animationLoader = CanvasMediaHelper()

    internal var actualCarouselIndex = 0
        private set

    /**
     * The layout is inflated without attaching, added as a child and only then bound, so the
     * binding's views live inside this FrameLayout.
     */
    internal val binding: CarouselViewBinding =
        LayoutInflater.from(context).inflate(LayoutIds.pv_carousel_view, this, false)
            .also(::addView)
            .let(CarouselViewBinding::bind)

    private var tutorials: List<PVTutorial> = emptyList()

    internal fun setTutorialItems(items: List<PVTutorial>) {
        tutorials = items

        with(binding) {
            // Each call registers this view as delegate again, so a replaced tutorial list is
            // served from the same view.
            carousel.setDelegate(this@PVTutorialsCarouselView)
            carousel.setUsePaginator(true)
        }
    }

    // Layout used for each carousel page
    override fun c0(andesCarouselView: AndesCarousel): Int {
        return LayoutIds.pv_tutorial_item
    }

    // Number of carousel pages
    override fun f(andesCarouselView: AndesCarousel): Int {
        return tutorials.size
    }

    // Binds a tutorial to its page
    override fun x0(andesCarouselView: AndesCarousel, view: View, index: Int) {
        // The index must be below tutorials.size, or get throws IndexOutOfBoundsException.
        val tutorial = tutorials[index]
        val image = view.findViewById<CanvasAnimationView>(ViewIds.pv_item_modal_image)

        animationLoader.playUrlAnimation(tutorial.lottieUrl.toString(), image, true)

        view.findViewById<AndesTextView>(ViewIds.pv_item_modal_message).text =
            tutorial.message
    }

    override fun a0(andesCarouselView: AndesCarousel, index: Int) {
        // not implemented
    }
}
