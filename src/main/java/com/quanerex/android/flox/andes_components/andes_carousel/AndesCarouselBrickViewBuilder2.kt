/*
 * Creates AndesCarousel views for bricks and binds each one by observing the brick's live data.
 * Every emitted value is passed to an AndesCarouselDataBinder, which redraws the carousel from
 * that data.
 */
package com.quanerex.android.flox.andes_components.andes_carousel

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.carousel.AndesCarousel
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

public class AndesCarouselBrickViewBuilder : BrickViewBuilder {
    private val constants = AndesCarouselConstants()
    private val delegates = AndesCarouselDelegates()

    /**
     * Returns null when Flox has no activity to use as the view's context.
     */
    override fun build(flox: Flox): AndesCarousel? {
        return flox.safeActivity?.run {
            AndesCarousel(this)
        }
    }

    /**
     * The brick is ignored, so every carousel starts out the same and gets its settings only in
     * bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): AndesCarousel? {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        bindTyped(flox, view as AndesCarousel, @Suppress("UNCHECKED_CAST") (brick as FloxBrick<AndesCarouselBrickData>))
    }

    private fun bindTyped(flox: Flox, view: AndesCarousel, brick: FloxBrick<AndesCarouselBrickData>) {
        flox.safeActivity?.apply {
            val binder = AndesCarouselDataBinder(view, this@AndesCarouselBrickViewBuilder, brick, flox)
            // The activity is the lifecycle owner, so the binder re-runs on each emission while
            // the activity is active. Nothing is observed when the activity or the live data is
            // null.
            brick.liveData?.observe(this, Observer<Any?> { data -> binder(data as AndesCarouselBrickData?) })
        }
    }
}
