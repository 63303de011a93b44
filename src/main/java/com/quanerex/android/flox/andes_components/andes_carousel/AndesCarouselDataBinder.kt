/*
 * Applies a brick's data to a carousel each time it is invoked. It installs a page delegate wired
 * to Flox's build, bind and event functions, then copies each field onto the carousel. When the
 * data or a field is null, the value from AndesCarouselConstants is used instead.
 */
package com.quanerex.android.flox.andes_components.andes_carousel

import com.quanerex.android.andesui.carousel.AndesCarousel
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import java.util.Locale

internal class AndesCarouselDataBinder(
    private val carousel: AndesCarousel,
    private val viewBuilder: AndesCarouselBrickViewBuilder,
    private val brick: FloxBrick<AndesCarouselBrickData>,
    private val flox: Flox
) : (AndesCarouselBrickData?) -> Unit {

    override fun invoke(data: AndesCarouselBrickData?) {

        // A new delegate is made on every emission and replaces the one installed before.
        val delegate = AndesCarouselDelegates.AndesCarouselDelegate(
            brick,
            flox::buildBrick,
            flox::bindBrick,
            flox::performEvent
        )
        carousel.setDelegate(delegate)

        // The name is upper-cased with Locale.ROOT, so "medium" and "MEDIUM" match alike. An
        // unknown name makes valueOf throw, and SMALL is used instead.
        carousel.margin = try {
            FloxCarouselMargin
                .valueOf(data?.margin?.uppercase(Locale.ROOT) ?: FloxCarouselMargin.SMALL.name)
        } catch (e: Throwable) {
            FloxCarouselMargin.SMALL
        }.toAndesCarouselMargin()

        val mode = data?.mode?.run {
            this.uppercase(Locale.ROOT)
        }
        // Only a mode equal to "snapped", in any letter case, centers the carousel; a null mode or
        // null data leaves it uncentered.
        carousel.center = mode == AndesCarouselConstants.SNAPPED

        carousel.title = data?.title ?: AndesCarouselConstants.DEFAULT_TITLE

        // Uses the same fallback as the margin: a missing or unmatched size becomes SMALL.
        carousel.titleSize = try {
            FloxCarouselTitleSize
                .valueOf(data?.titleSize?.uppercase(Locale.ROOT) ?: FloxCarouselTitleSize.SMALL.name)
        } catch (e: Throwable) {
            FloxCarouselTitleSize.SMALL
        }.toAndesCarouselTitleSize()

        carousel.setUsePaginator(data?.paginator ?: AndesCarouselConstants.DEFAULT_PAGINATOR)
        carousel.infinite = data?.infinite ?: AndesCarouselConstants.DEFAULT_INFINITE
        carousel.autoplay = data?.autoplay ?: AndesCarouselConstants.DEFAULT_AUTOPLAY
        carousel.autoplaySpeed = data?.autoplaySpeed?.toLong() ?: AndesCarouselConstants.DEFAULT_SPEED

        // The scroll is smooth only when the flag is exactly true. Null data takes the else branch
        // and jumps to position 0.
        if (data?.positionSmoothAnimation == true) {
            carousel.recyclerView.smoothScrollToPosition(data.positionIndex ?: AndesCarouselConstants.DEFAULT_POSITION)
        } else {
            carousel.recyclerView.scrollToPosition(data?.positionIndex ?: AndesCarouselConstants.DEFAULT_POSITION)
        }
    }
}
