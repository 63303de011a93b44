/*
 * Supplies the view for "credits_information" bricks: build creates an empty InformationView in
 * the current context, and bind fills it later by passing each value from the brick's LiveData,
 * with the Flox instance, to the injected InformationViewBuilder.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.InformationViewBuilder
import com.quanerex.android.credits.ui_components.components.views.InformationView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_information")
class InformationBrickViewBuilder(
    private val builder: InformationViewBuilder = InformationViewBuilder(),
) : BrickViewBuilder {

    override fun build(flox: Flox, brick: FloxBrick) = build(flox)

    override fun build(flox: Flox) = InformationView(flox.currentContext)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The view must be the one build created; any other type throws ClassCastException.
        val informationView = view as InformationView
        // A null liveData adds no observer and leaves the view empty; otherwise updates arrive
        // only while the activity is active.
        brick.liveData?.observe(flox.activity) { data ->
            builder.buildAndShow(flox, informationView, data)
        }

    }

}
