/*
 * Supplies the container view for "credits_gradient_background_container" bricks: build makes a
 * GradientBackgroundContainerView, and bind wires two separate update paths, the brick's live data
 * passed to OptionsBuilder2 and a children-reload listener on the brick.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.credits.ui_components.components.builders.OptionsBuilder2
import com.quanerex.android.credits.ui_components.components.views.GradientBackgroundContainerView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@StabilityInferred(parameters = 0)
@FloxUiType(uiType = "credits_gradient_background_container")
class GradientBackgroundContainerBrickViewBuilder(private val builder: OptionsBuilder2 = OptionsBuilder2()) :
    BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val convertedView = view as GradientBackgroundContainerView
        // This step is skipped when liveData is null, but the reload listener below is still set.
        brick.liveData?.observe(flox.activity) { data ->
            builder.bind(convertedView, data, flox, brick)
        }
        // Whenever the brick signals a children reload, the container rebuilds its child views
        // from the same flox and brick captured here.
        brick.setChildrenReloadListener { convertedView.reloadChildren(flox, brick) }
    }

    override fun build(flox: Flox): View = GradientBackgroundContainerView(flox.currentContext)

    override fun build(flox: Flox?, brick: FloxBrick?): View = build(flox!!)
}
