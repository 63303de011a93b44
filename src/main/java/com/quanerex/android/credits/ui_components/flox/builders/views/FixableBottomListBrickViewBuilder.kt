/*
 * Supplies the view for "credits_fixable_bottom_list" bricks: build makes a BottomListLayout, and
 * bind forwards each value from the brick's live data to ShadowViewBuilder, along with the Flox
 * and the brick.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.credits.ui_components.components.builders.ShadowViewBuilder
import com.quanerex.android.credits.ui_components.components.views.BottomListLayout
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@StabilityInferred(parameters = 0)
@FloxUiType(uiType = "credits_fixable_bottom_list")
class FixableBottomListBrickViewBuilder(private val builder: ShadowViewBuilder = ShadowViewBuilder()) :
    BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // Fails with ClassCastException unless the view is a BottomListLayout created by build.
        val convertedView = view as BottomListLayout
        // Each call to bind registers one more observer tied to the activity, and a null liveData
        // leaves the layout unbound.
        brick.liveData?.observe(flox.activity) { data -> builder.bind(convertedView, data, flox, brick) }
    }

    override fun build(flox: Flox): View = BottomListLayout(flox.currentContext)

    override fun build(flox: Flox?, brick: FloxBrick?): View = build(flox!!)
}
