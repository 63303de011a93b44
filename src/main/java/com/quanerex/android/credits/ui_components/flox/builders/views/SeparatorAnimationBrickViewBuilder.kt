/*
 * Creates a SeparatorAnimationView for credits_separator_animation bricks. On each live-data
 * emission, the SeparatorAnimationModel goes through SeparatorAnimationBuilder into a view object
 * that bindSeparatorAnimationViewObject applies.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.SeparatorAnimationBuilder
import com.quanerex.android.credits.ui_components.components.views.SeparatorAnimationView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Flox ViewBuilder for SeparatorAnimation.
 */
@FloxUiType(uiType = "credits_separator_animation")
internal class SeparatorAnimationBrickViewBuilder(
    private val builder: SeparatorAnimationBuilder = SeparatorAnimationBuilder(),
) : BrickViewBuilder<SeparatorAnimationView> {
    override fun build(flox: Flox): View = SeparatorAnimationView(flox.currentContext)

    /**
     * Each emission must be a SeparatorAnimationModel or null; any other type throws
     * ClassCastException at the cast.
     */
    override fun bind(flox: Flox, view: SeparatorAnimationView, brick: FloxBrick) {
        (brick.liveData)?.observe(flox.activity) { model ->
            model as SeparatorAnimationModel?
            val vo = model?.let { separatorAnimationDto ->
                builder.build(separatorAnimationDto)
            }
            // Called even when the model is null, so the binder receives a null view object.
            bindSeparatorAnimationViewObject(view, vo)
        }
    }
}
