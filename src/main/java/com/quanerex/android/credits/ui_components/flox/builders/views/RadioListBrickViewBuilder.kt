/*
 * Creates an empty radio list view. On bind, it observes the brick's live data for the activity's
 * lifecycle and passes each value to a BrickDataChangeFunction that holds this builder, the view
 * and flox.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import androidx.lifecycle.Observer

import com.quanerex.android.credits.ui_components.components.builders.RadioListBuilder
import com.quanerex.android.credits.ui_components.components.views.RadioListView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_radio_list")
internal class RadioListBrickViewBuilder(
    val builder: RadioListBuilder = RadioListBuilder()
) : BrickViewBuilder<RadioListView, Any> {

    override fun build(flox: Flox) =
        RadioListView(flox.currentContext)

    override fun build(flox: Flox, brick: FloxBrick<Any>?) = build(flox)

    override fun bind(flox: Flox, view: RadioListView, brick: FloxBrick<Any>) {
        // The change function is wrapped in an androidx Observer; without live data, no observer
        // is added.
        brick.liveData
            ?.observe(flox.activity, Observer(BrickDataChangeFunction(0, this, view, flox)))
    }

}
