/*
 * Registers the credits_action brick type with the Flox engine. build creates an empty ActionView2
 * in the current context, and bind observes the brick's data and passes each value to
 * ActionBrickBuilder to fill that view.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.ActionBrickBuilder
import com.quanerex.android.credits.ui_components.components.views.ActionView2
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType("credits_action")
class ActionBrickViewBuilder(
    private val builder: ActionBrickBuilder = ActionBrickBuilder()
) : BrickViewBuilder {

    override fun build(flox: Flox): View {
        return ActionView2(flox.currentContext)
    }

    override fun build(flox: Flox, brick: FloxBrick<*>) =
        build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val actionView = view as ActionView2
        // When liveData is null nothing is bound, and updates are delivered only while
        // flox.activity's lifecycle is active.
        brick.liveData?.observe(flox.activity) { data ->
            builder.applyTo(flox, actionView, data)
        }
    }
}
