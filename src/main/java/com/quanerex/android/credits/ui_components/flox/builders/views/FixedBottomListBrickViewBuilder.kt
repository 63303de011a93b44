/*
 * Supplies the view for "credits_fixed_bottom_list" bricks: build makes a FixedBottomListView, and
 * bind keeps it in step with the brick's live data through TextBooleanBuilder.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.credits.ui_components.components.builders.TextBooleanBuilder
import com.quanerex.android.credits.ui_components.components.views.FixedBottomListView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@StabilityInferred(parameters = 0)
@FloxUiType(uiType = "credits_fixed_bottom_list")
class FixedBottomListBrickViewBuilder(private val builder: TextBooleanBuilder = TextBooleanBuilder()) :
    BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val convertedView = view as FixedBottomListView
        // LiveData delivers the current value, if there is one, once the activity is at least
        // started, and then each later value; a brick with null liveData gets no updates.
        brick.liveData?.observe(flox.activity) { data -> builder.bind(convertedView, data, flox, brick) }
    }

    override fun build(flox: Flox): View = FixedBottomListView(flox.currentContext)

    /**
     * Delegates to build(flox), so a null flox throws NullPointerException.
     */
    override fun build(flox: Flox?, brick: FloxBrick?): View = build(flox!!)
}
