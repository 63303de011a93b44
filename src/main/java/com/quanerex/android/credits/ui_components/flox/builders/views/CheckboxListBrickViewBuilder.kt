/*
 * Creates a CheckboxGroupView for the "credits_checkbox_list" brick and leaves all filling of it
 * to a BrickBinder that observes the brick's live data.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credit_card_overduelate_and.overduelate.flox.bricks.BrickBinder
import com.quanerex.android.credits.ui_components.components.builders.ChipGroupBuilder
import com.quanerex.android.credits.ui_components.components.views.CheckboxGroupView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_checkbox_list")
class CheckboxListBrickViewBuilder(
    private val builder: ChipGroupBuilder = ChipGroupBuilder(),
) : BrickViewBuilder {

    override fun build(flox: Flox) = CheckboxGroupView(flox.currentContext)

    override fun build(flox: Flox, brick: FloxBrick) = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        (view as CheckboxGroupView).apply {
            // The observer is tied to the activity's lifecycle, so it gets updates only while that
            // lifecycle is active; a brick with no live data registers nothing and the view stays
            // empty.
            brick.liveData?.observe(flox.activity, BrickBinder(19, this@CheckboxListBrickViewBuilder, view, flox))
        }
    }
}
