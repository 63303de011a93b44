/*
 * Supplies the view for "credits_image_container" bricks: build creates an ImageContainerView, and
 * bind gives each value of the brick's live data to ImageContainerBuilder3 along with that view.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.credits.ui_components.components.builders.ImageContainerBuilder3
import com.quanerex.android.credits.ui_components.components.views.ImageContainerView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@StabilityInferred(parameters = 0)
@FloxUiType(uiType = "credits_image_container")
class ImageContainerBrickViewBuilder(private val builder: ImageContainerBuilder3 = ImageContainerBuilder3()) :
    BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // Throws ClassCastException when given a view that this builder did not build.
        val convertedView = view as ImageContainerView
        // A brick with no liveData is never bound, and observation ends with the activity's
        // lifecycle.
        brick.liveData?.observe(flox.activity) { data -> builder.bind(convertedView, data) }
    }

    override fun build(flox: Flox): View = ImageContainerView(flox.currentContext)

    override fun build(flox: Flox?, brick: FloxBrick?): View = build(flox!!)
}
