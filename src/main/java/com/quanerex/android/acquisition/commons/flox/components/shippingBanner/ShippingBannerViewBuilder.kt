/*
 * Builds a shipping banner brick: build inflates commons_shipping_banner with no parent, and bind
 * fills it from ShippingBannerData. The title goes to the banner text view, the brick's own child
 * bricks go to descriptionContainer, bottomBricks go to bottomContainer, and the image is loaded
 * as an icon with this builder as ErrorLogger.
 */
package com.quanerex.android.acquisition.commons.flox.components.shippingBanner

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.I3
import com.google.firebase.perf.config.u
import com.quanerex.android.acquisition.commons.CommonsId
import com.quanerex.android.acquisition.commons.CommonsLayout
import com.quanerex.android.acquisition.commons.odr.ErrorLogger
import com.quanerex.android.acquisition.commons.odr.OdrAssetLoader
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class ShippingBannerViewBuilder : BrickViewBuilder, ErrorLogger {
    override fun log(message: String, e: Throwable) { checkNotNull(message) }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        (u.h(view, "view", brick, "brick") as ShippingBannerData?)?.run {
            val imageView = view.findViewById<ImageView>(CommonsId.imgShippingBanner)
            val textViewDescription = view.findViewById<AndesTextView>(CommonsId.tvShippingBanner)

            I3.c(title, textViewDescription)

            brick.bricks?.let { bricks ->
                addBricksToLayout(flox, bricks, view.findViewById(CommonsId.descriptionContainer))
            }

            bottomBricks?.let { bricks ->
                addBricksToLayout(flox, bricks, view.findViewById(CommonsId.bottomContainer))
            }

            OdrAssetLoader.loadIcon(image, this@ShippingBannerViewBuilder, imageView)
        }
    }

    /**
     * Appends each brick Flox can build in list order. If the layout is null, for example when
     * findViewById finds no match, the bricks are still built but none of them is added.
     */
    fun addBricksToLayout(
        flox: Flox,
        listBricks: List<FloxBrick<*>>,
        layout: LinearLayout?
    ) {
        listBricks.forEach { floxBrick ->
            flox.buildBrick(floxBrick)?.let {
                layout?.addView(it)
            }
        }
    }

    override fun build(flox: Flox): View = u.d(flox, "flox").inflate(CommonsLayout.commons_shipping_banner, null)
}
