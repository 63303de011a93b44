/*
 * Stops and hides a carousel item's shimmer placeholder once an image load reports success, using
 * the renderer to find the shimmer inside the given parent view; any other load state leaves it
 * untouched.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.renderers

import android.view.View
import com.quanerex.android.cardsnfcwallets.commons.extensions.LoadState
import com.quanerex.android.cardsnfcwallets.commons.extensions.LoadSuccess

internal class ConfigureCarouselImageListener(
    private val renderer: CarouselItemRenderer,
    private val parent: View
) : (LoadState) -> Unit {

    override fun invoke(it: LoadState) {
        if (it is LoadSuccess) {
            val layout = renderer.findShimmerLayout(parent)
            // A null shimmer layout is skipped.
            layout?.run {
                setAutoStart(false)
                visibility = View.INVISIBLE
            }
        }
    }
}
