/*
 * Turns a check-image brick into a view: it inflates a fixed layout, then bind reads the brick's
 * CheckImageData and loads an icon by its image name into the layout's image view. The builder
 * passes itself to the icon loader as the OdrListener, so load results come back to onComplete and
 * onError.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.checkimage

import android.view.View
import android.widget.ImageView
import com.google.firebase.perf.config.u
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.CardsComponentsLayouts
import com.quanerex.android.cardscomponents.utils.odr.OdrIconLoader
import com.quanerex.android.cardscomponents.utils.odr.OdrListener
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class CheckImageBrickBuilder : BrickViewBuilder, OdrListener {
    override fun build(flox: Flox): View =
        u.d(flox, "flox").inflate(CardsComponentsLayouts.cards_components_check_image_component, null)

    /**
     * The brick argument is ignored, so both build overloads give the same empty layout, and
     * content arrives only in bind.
     */
    override fun build(flox: Flox, flowBrick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val checkImageBrickData = u
            .h(view, "view", brick, "brick") as CheckImageData?
        checkImageBrickData?.let {
            val checkView = view.findViewById<ImageView>(CardsComponentsIds.ivCheckImageBrick)
            // Passing this routes the load outcome to the listener methods below.
            OdrIconLoader.loadIcon(checkView, this, checkImageBrickData.imageName)
        }
    }

    override fun onComplete() {
        // No-op
    }

    override fun onError(message: String, throwable: Throwable?) {
        checkNotNull(message)
    }
}
