/*
 * Binds each carousel page to the brick view at the same position. The page root takes the brick's
 * layout width and height, and the page's card takes the brick's style when the brick is an
 * AndesCard. The brick is then handed to the card through setCardView. Page changes are ignored.
 */
package com.quanerex.android.credits.ui_components.components.adapters

import android.view.View
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.andesui.carousel.AndesCarousel
import com.quanerex.android.andesui.carousel.utils.CarouselPageCallback
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.ComponentLayouts
import com.quanerex.android.credits.ui_components.components.databinding.CarouselItemBinding
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

internal class CarouselBricksListener(private val bricks: List<View>) : CarouselPageCallback {

    override fun onPageChanged(andesCarouselView: AndesCarousel, page: Int) {
        // no-op
    }

    override fun getPageCount(andesCarouselView: AndesCarousel): Int {
        return ComponentLayouts.credits_ui_components_container_item_carousel
    }

    override fun getCurrentPage(andesCarouselView: AndesCarousel): Int {
        return bricks.size
    }

    override fun bindPage(andesCarouselView: AndesCarousel, view: View, position: Int) {
        val bindingPage = CarouselItemBinding.bind(view)

        // A brick without layoutParams makes this throw; the exception is printed and the page
        // keeps its own size, so binding continues.
        try {
            bindingPage.root.layoutParams.width = bricks[position].layoutParams.width
            bindingPage.root.layoutParams.height = bricks[position].layoutParams.height
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        val brick = bricks[position]
        val card = bindingPage.andesCard
        // Bricks that are not AndesCards leave the page card's existing style as it is.
        if (brick is AndesCard) {
            card.style = brick.style
            // Elevated cards get a shadow and extra room for it
            if (brick.style == AndesCardStyle.ELEVATED) {
                // The elevation and padding values are read from the card's dimension resources,
                // so they scale with screen density.
                card.elevation = card.resources.getDimension(ComponentDimenIds.credits_ui_components_11dp)
                ViewUtils.applyPadding(
                    card,
                    0,
                    card.resources.getDimension(ComponentDimenIds.credits_ui_components_5dp).toInt(),
                    card.resources.getDimension(ComponentDimenIds.credits_ui_components_24dp).toInt(),
                    5
                )
            }
        }
        card.setCardView(brick)
    }
}
