/*
 * Maps credits_action_row_skeleton bricks to ActionRowSkeletonView in two stages. build applies
 * ActionRowSkeletonBuilder without data, so the view is configured before any data exists. bind
 * then reapplies the builder with each value the brick's liveData emits.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.ActionRowSkeletonBuilder
import com.quanerex.android.credits.ui_components.components.views.ActionRowSkeletonView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType("credits_action_row_skeleton")
class ActionRowSkeletonBrickViewBuilder(
    private val viewBuilder: ActionRowSkeletonBuilder = ActionRowSkeletonBuilder()
) : BrickViewBuilder {

    override fun build(flox: Flox): View {
        // This data-free pass runs once for each created view, independent of the brick.
        return ActionRowSkeletonView(flox.currentContext).apply {
            viewBuilder.applyTo(this)
        }
    }

    override fun build(flox: Flox, brick: FloxBrick<*>) =
        build(flox)


    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // The view must come from build, otherwise this cast throws ClassCastException.
        val actionRowSkeletonView = view as ActionRowSkeletonView
        // When liveData is null only the initial setup from build remains.
        brick.liveData?.observe(flox.activity) { data ->
            viewBuilder.applyTo(actionRowSkeletonView, data)
        }
    }

}
