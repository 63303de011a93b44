/*
 * Creates a ControlStateView for bricks of ui type credits_control_state and gives its content to
 * the injected ControlStateBuilder. build only makes the view from the current context. bind then
 * observes the brick's data, with the activity as lifecycle owner, and passes each value to the
 * builder.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.ControlStateBuilder
import com.quanerex.android.credits.ui_components.components.views.ControlStateView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_control_state")
class ControlStateBrickViewBuilder(protected val builder: ControlStateBuilder = ControlStateBuilder()) :
    BrickViewBuilder<ControlStateView> {

    override fun build(flox: Flox): View = ControlStateView(flox.currentContext)

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: ControlStateView, brick: FloxBrick) {
        // A brick without liveData leaves the view as it was built.
        brick.liveData?.observe(flox.activity) { data ->
            builder.bind(flox, view, data)
        }
    }
}
