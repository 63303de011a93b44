/*
 * Creates an empty radio group list view. On bind, it subscribes a BrickViewObserver holding this
 * builder, the view and flox to the brick's live data, tied to the activity's lifecycle.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import com.quanerex.android.cardscomponents.flox.bricks.components.realestate.BrickViewObserver
import com.quanerex.android.credits.ui_components.components.builders.LazyCollectionBuilder
import com.quanerex.android.credits.ui_components.components.views.RadioGroupListView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_radio_button_group")
internal class RadioButtonGroupBrickViewBuilder(
    val builder: LazyCollectionBuilder = LazyCollectionBuilder()
) : BrickViewBuilder<RadioGroupListView, Any> {

    override fun build(flox: Flox) =
        RadioGroupListView(flox.currentContext)

    override fun build(flox: Flox, brick: FloxBrick<Any>?) = build(flox)

    override fun bind(flox: Flox, view: RadioGroupListView, brick: FloxBrick<Any>) {
        // Nothing is observed when the brick has no live data, and each bind call registers a new
        // observer.
        brick.liveData
            ?.apply {
                // The qualified this is needed because, inside apply, a plain this refers to the
                // live data.
                observe(flox.activity, BrickViewObserver(17, this@RadioButtonGroupBrickViewBuilder, view, flox))
            }
    }
}
