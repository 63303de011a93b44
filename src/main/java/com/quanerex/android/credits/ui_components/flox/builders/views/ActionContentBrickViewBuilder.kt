/*
 * Registers the credits_action_content brick type. build always creates a blank ActionContentView,
 * whatever the brick is. bind subscribes to the brick's liveData and passes every emitted value,
 * with the flox, to ActionContentBuilder so the view is refilled on each update.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.ActionContentBuilder
import com.quanerex.android.credits.ui_components.components.views.ActionContentView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType("credits_action_content")
class ActionContentBrickViewBuilder(
    private val builder: ActionContentBuilder = ActionContentBuilder()
) : BrickViewBuilder {

        override fun build(flox: Flox): View {
            return ActionContentView(flox.currentContext)
        }

        /**
         * The brick is ignored here, so the view gets its content only through the observer in
         * bind.
         */
        override fun build(flox: Flox, brick: FloxBrick<*>) =
            build(flox)

        override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
            // The view must be one produced by build, otherwise this cast throws
            // ClassCastException.
            val contentView = view as ActionContentView
            brick.liveData?.observe(flox.activity) { data ->
                builder.applyTo(flox, contentView, data)
            }
        }
}
