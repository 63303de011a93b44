/*
 * Inflates an image component layout and binds brick data into it, choosing between two ImageViews
 * by the data's origin. The build methods inflate the layout, and bind later fills that inflated
 * view. It loads the image through CanvasManager when origin is "ftp", and through
 * Utils.loadDrawableByName otherwise. It then shows the chosen view and applies any given width
 * and height.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.image

import android.view.View
import android.widget.ImageView
import com.google.firebase.perf.config.u
import com.quanerex.android.cardscomponents.R
import com.quanerex.android.cardscomponents.utils.Utils
import com.quanerex.android.cardscomponents.utils.odr.OdrListener
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

class ImageBrickViewBuilder : BrickViewBuilder, OdrListener {

    companion object {}

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val imageBrickData: ImageBrickData? = u.h(view, "view", brick, "brick") as ImageBrickData?
        if(imageBrickData != null) {
            flox.safeActivity?.let { safeActivity ->
                val ivFtp = view.findViewById<ImageView>(R.id.ivImageBrickFtp)
                val ivImage = view.findViewById<ImageView>(R.id.ivImageBrick)
                // The match ignores case, so "FTP" also takes this branch; a null origin goes to
                // the else branch.
                val image = if (imageBrickData.origin?.lowercase() == "ftp") {
                    ivFtp.scaleType = ImageView.ScaleType.FIT_XY
                    CanvasManager.getInstance().loadImage(safeActivity, imageBrickData.imageName, ivFtp)
                    ivFtp
                } else {
                    Utils.loadDrawableByName(imageBrickData.imageName, safeActivity, ivImage)
                    ivImage
                }

                // Only the chosen view is made visible here; the other view's visibility is left
                // as the layout sets it.
                image.visibility = android.view.View.VISIBLE
                // Size is overwritten only when given; otherwise the layout's own dimensions stay.
                imageBrickData.width?.let {
                    image.layoutParams.width = dpToPxByDensity(it)
                }

                imageBrickData.height?.let {
                    image.layoutParams.height = dpToPxByDensity(it)
                }
            }
        }
    }

    override fun build(flox: Flox): View {
        return u.d(flox, "flox").inflate(R.layout.cards_components_image_component, null)
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        // The brick is ignored, so every brick gets the same inflated layout.
        return build(flox)
    }

    override fun onComplete() { /* no-op */ }

    /**
     * The exception is not used; only reason is checked for null.
     */
    override fun onError(reason: String, exception: Throwable) {
        checkNotNull(reason)
    }
}
