/*
 * Renders "credits_cs_container_card" bricks: build makes a TotalPayView from the Flox activity,
 * and bind copies a TotalPayModel's title, subtitle and description onto it.
 */
package com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.builders

import android.view.View
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.models.TotalPayModel
import com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.views.TotalPayView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_cs_container_card")
class CreditsContainerTotalPayBuilder : BrickViewBuilder {
    /**
     * Returns null when Flox has no activity.
     */
    override fun build(flox: Flox): View? = flox.safeActivity?.let { TotalPayView(it) }

    /**
     * Ignores the brick, so every brick gets the same kind of fresh view.
     */
    override fun build(flox: Flox, brick: FloxBrick): View? = build(flox)

    /**
     * Assumes the view came from build, or the cast throws; null brick data leaves the view
     * untouched.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        (view as TotalPayView).apply {
            (brick.data as TotalPayModel?)?.let {
                setTitle(it.title)
                setSubtitle(it.subtitle)
                setDescription(it.description)
            }
        }
    }
}
