/*
 * Ties the credits_action_row brick type to ActionRowView. build creates an empty row, and bind
 * observes the brick's data and forwards each value to ActionRowBuilder together with the flox,
 * the view and a fixed icon value.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.ActionRowBuilder
import com.quanerex.android.credits.ui_components.components.views.ActionRowView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * ActionRowView data binder which maps the brick's data to the ActionRowView's properties.
 */
@FloxUiType("credits_action_row")
class ActionRowBrickViewBuilder(
    private val builder: ActionRowBuilder = ActionRowBuilder(),
) : BrickViewBuilder {

    /**
     * This constant is passed unchanged on every update, so every row bound here receives the same
     * value.
     */
    private val iconType = "switch-on"

    override fun build(flox: Flox): View =
        ActionRowView(flox.currentContext)

    override fun build(flox: Flox, brick: FloxBrick<*>): View =
        build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val actionRowView = view as ActionRowView
        // A null liveData leaves the row empty, and values arrive only while the activity's
        // lifecycle is active.
        brick.liveData?.observe(flox.activity) { data ->
            builder.applyTo(flox, actionRowView, data, iconType)
        }
    }
}
