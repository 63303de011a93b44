/*
 * Supplies the view for "credits_header_skeleton" bricks as a TitleSubtitleContainerView; the same
 * TextStyleBuilder runs apply on it once in build and runs bind with each live data value in bind.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.credits.ui_components.components.builders.TextStyleBuilder
import com.quanerex.android.credits.ui_components.components.views.TitleSubtitleContainerView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@StabilityInferred(parameters = 0)
@FloxUiType(uiType = "credits_header_skeleton")
class HeaderSkeletonBrickViewBuilder(
    private val viewBuilder: TextStyleBuilder = TextStyleBuilder()
) : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // Throws ClassCastException unless the view is a TitleSubtitleContainerView.
        val convertedView = view as TitleSubtitleContainerView
        brick.liveData?.observe(flox.activity) { data ->
            viewBuilder.bind(convertedView, data)
        }
    }

    override fun build(flox: Flox): View {
        // apply runs on the new view before it is returned, so the view has already been processed
        // before any bind call or live data value arrives.
        return TitleSubtitleContainerView(flox.currentContext).also(viewBuilder::apply)
    }

    override fun build(flox: Flox?, brick: FloxBrick?): View {
        return build(flox!!)
    }
}
