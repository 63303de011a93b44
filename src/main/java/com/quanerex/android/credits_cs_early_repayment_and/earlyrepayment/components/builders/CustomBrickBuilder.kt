/*
 * Renders "custom_container" bricks: build makes a CustomContainerView, and bind fills its inner
 * container with views that Flox builds for the brick's child bricks.
 */
package com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.builders

import android.view.View
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.views.CustomContainerView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "custom_container")
class CustomBrickBuilder : BrickViewBuilder {
    /**
     * Null when Flox has no activity.
     */
    override fun build(flox: Flox): View? = flox.safeActivity?.let { CustomContainerView(it) }

    override fun build(flox: Flox, brick: FloxBrick): View? = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        (view as CustomContainerView).apply {
            // Children are appended in list order; a null child list adds nothing.
            brick.bricks?.forEach {
               // A child that Flox cannot build is skipped rather than failing the container.
               flox.buildBrick(it)?.let { brickView ->
                   binding.customContainer.addView(brickView)
               }
            }
        }
    }
}
