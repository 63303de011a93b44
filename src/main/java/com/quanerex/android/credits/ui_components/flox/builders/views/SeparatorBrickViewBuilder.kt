/*
 * Builds a SeparatorView for credits_separator bricks and re-binds it whenever the brick's live
 * data emits. SeparatorBuilder maps the SimpleDataDTO of SeparatorType into a SeparatorViewObject.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.SeparatorBuilder
import com.quanerex.android.credits.ui_components.components.views.SeparatorView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Flox ViewBuilder for Separator.
 */
@FloxUiType(uiType = "credits_separator")
internal class SeparatorBrickViewBuilder(
    private val viewBuilder: SeparatorBuilder = SeparatorBuilder(),
) : BrickViewBuilder<SeparatorView> {
    override fun build(flox: Flox): View = SeparatorView(flox.currentContext)

    /**
     * The cast cannot check the SeparatorType argument at runtime because generics are erased, so
     * a DTO holding another type is not caught here.
     */
    override fun bind(flox: Flox, view: SeparatorView, brick: FloxBrick) {
        (brick.liveData)?.observe(flox.activity) { model ->
            model as SimpleDataDTO<SeparatorType>?
            val vo: SeparatorViewObject? = model?.let { separatorDto ->
                viewBuilder.build(separatorDto)
            }
            // Runs for a null model too, passing a null view object.
            bindSeparatorViewObject(view, vo)
        }
    }
}
