/*
 * Fills an AndesCarousel from the brick's live data. On each emission, flox builds every item's
 * brick into a view and pairs it with a listener from bind. An optional disclaimer is paired the
 * same way, and then the shared builder is applied to the carousel.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import com.quanerex.android.andesui.carousel.AndesCarousel
import com.quanerex.android.credits.ui_components.components.builders.AndesCarouselBuilder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_carousel")
internal class AndesCarouselBrickViewBuilder(
    val builder: AndesCarouselBuilder = AndesCarouselBuilder()
) : BrickViewBuilder<AndesCarousel> {

    override fun build(flox: Flox): AndesCarousel = AndesCarousel(flox.currentContext)

    override fun bind(flox: Flox, view: AndesCarousel, brick: FloxBrick) {
        brick.liveData?.observe(
            flox.activity,
            BrickViewObserver@{
                builder.apply {
                    // A null item list becomes an empty list, and a missing disclaimer sets null,
                    // so both fields are replaced on every emission.
                    this.carouselItems = it.items?.map { item ->
                        AndesCarouselItem(
                            flox.buildBrick(item.brick),
                            bind(flox, item.action)
                        )
                    } ?: listOf()
                    this.disclaimer = it.disclaimer?.let { disclaimer ->
                        CarouselDisclaimer(disclaimer.text, bind(flox, disclaimer.textAction))
                    }
                }.applyTo(view)
            }
        )
    }
    
}
