/*
 * Turns a Flox brick of this ui type into a chevron text-detail row view, then keeps that view in
 * step with the brick's live data once bound. build reads the brick's ChevronTextDetailRowDTO,
 * renders its model and attaches a delegate holding the brick and flox, and bind expects the view
 * build returned.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.chevron.chevron_text_detail_row

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.rows.chevron.chevron_text_detail_row.ChevronTextDetailRowBuilder
import com.quanerex.android.credits.ui_components.flox.composite.progress_bar.progress_dual_text_indicator_bar.FloxComponentBinder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Flox view builder form the [ChevronTextDetailRowDTO].
 */
@FloxUiType(uiType = "credits_chevron_row:text_detail")
class ChevronTextDetailRowBrickViewBuilder : BrickViewBuilder {
    override fun build(flox: Flox): View? = null

    override fun build(flox: Flox, brick: FloxBrick?): View? {
        val context = flox.currentContext

        val chevronRowBentoBulletBuilder = ChevronTextDetailRowBuilder(context)
        // Any Throwable, including a failed cast of the brick data, falls back to an empty
        // ComponentFrameLayout, while a null brick, data or model gives null.
        val chevronRowBentoBullet = try {
            val data = brick?.data as ChevronTextDetailRowDTO?
            data?.model?.let { chevronRowBentoBulletBuilder.build(it) }
        } catch (e: Throwable) {
            ComponentFrameLayout(flox.currentContext)
        }
        // The safe call means a null view gets no delegate, but the fallback layout does.
        chevronRowBentoBullet?.delegate = ChevronTextDetailRowDelegate(brick, flox)
        return chevronRowBentoBullet
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The cast throws if bind is given a view that is not a ComponentFrameLayout.
        val container = view as ComponentFrameLayout
        brick.liveData?.observe(flox.activity, Observer(FloxComponentBinder(container, 5)))
    }
}
