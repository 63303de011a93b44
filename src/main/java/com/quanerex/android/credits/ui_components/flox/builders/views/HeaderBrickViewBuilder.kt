/*
 * Supplies the view for "credits_header" bricks: build makes a HeaderView, and bind passes each
 * value of the brick's live data to AccessibleTextBuilder.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.credits.ui_components.components.builders.AccessibleTextBuilder
import com.quanerex.android.credits.ui_components.components.views.HeaderView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@StabilityInferred(parameters = 0)
@FloxUiType(uiType = "credits_header")
class HeaderBrickViewBuilder(private val builder: AccessibleTextBuilder = AccessibleTextBuilder()) : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val convertedView = view as HeaderView
        // Unlike the builders that also pass flox and brick, only the view and the data reach the
        // builder here; a null liveData means no binding.
        brick.liveData?.observe(flox.activity) { data -> builder.bind(convertedView, data) }
    }

    override fun build(flox: Flox): View = HeaderView(flox.currentContext)

    /**
     * Ignores the brick and throws NullPointerException on a null flox.
     */
    override fun build(flox: Flox?, brick: FloxBrick?): View = build(flox!!)
}
