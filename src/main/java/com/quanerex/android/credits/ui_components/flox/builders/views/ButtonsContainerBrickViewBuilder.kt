/*
 * Builds a ButtonsContainerView for credits_buttons_container bricks. On bind, it forwards each
 * value from the brick's live data to a ButtonGroupBuilder, which lays out the grouped buttons in
 * the container.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.credits.ui_components.components.builders.ButtonGroupBuilder
import com.quanerex.android.credits.ui_components.components.views.ButtonsContainerView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_buttons_container")
internal class ButtonsContainerBrickViewBuilder(
    private val builder: ButtonGroupBuilder = ButtonGroupBuilder()
) : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // This cast throws ClassCastException unless the view came from build.
        val buttonsContainerView = view as ButtonsContainerView

        // Nothing is observed when live data is null. When the activity is destroyed, the observer
        // is removed along with it.
        brick.liveData?.observe(flox.activity, Observer {
            builder.bind(flox, buttonsContainerView, it)
        })
    }

    override fun build(flox: Flox) = ButtonsContainerView(flox.currentContext)
}
