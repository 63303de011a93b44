/*
 * Builds the animated expandable amount-details row for its Flox ui type and binds it to the
 * brick's live data. Unlike the chevron row, it sets no delegate and checks for a missing context
 * or activity.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.expandable.amount_details_anim

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim.ExpandableAmountDetailsAnimRenderer
import com.quanerex.android.credits.ui_components.flox.composite.progress_bar.progress_dual_text_indicator_bar.FloxComponentBinder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Flox view builder form the [ExpandableAmountDetailsAnimRowDTO].
 */
@FloxUiType(uiType = "credits_expandable_row:amount_details_anim")
class ExpandableAmountDetailsAnimRowBrickViewBuilder : BrickViewBuilder {
    override fun build(flox: Flox): View? = null

    override fun build(flox: Flox, brick: FloxBrick?): View? {
        val context = flox.currentContext
        // With no current context, no renderer is made and null is returned.
        return context?.let {
            val expandableRowAmountDetailsAnimBuilder =
                ExpandableAmountDetailsAnimRenderer(context)
            // A failed cast or render error yields an empty ComponentFrameLayout, while a null
            // brick, data or model yields null.
            try {
                val data = brick?.data as ExpandableAmountDetailsAnimRowDTO?
                data?.model?.let { expandableRowAmountDetailsAnimBuilder.render(it) }
            } catch (e: Throwable) {
                ComponentFrameLayout(context)
            }
        }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val container = view as ComponentFrameLayout
        // Without an activity, the view is left unobserved, so later brick updates do not reach
        // it.
        flox.safeActivity?.let { activity ->
            brick.liveData?.observe(activity, Observer(FloxComponentBinder(container, 6)))
        }
    }
}
