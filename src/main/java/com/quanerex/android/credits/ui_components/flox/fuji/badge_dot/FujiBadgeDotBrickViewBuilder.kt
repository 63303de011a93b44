package com.quanerex.android.credits.ui_components.flox.fuji.badge_dot

import android.view.View
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_badge_dot.FujiBadgeDotContextHolder
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_badge_dot.FujiBadgeDotView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * The type Fuji badge dot brick view builder.
 * This class is responsible for building the view of the Fuji badge dot brick: it's basically a little setup
 * to pick the view provider and bind the brick data to the view.
 */
@FloxUiType(uiType = "credits_fuji_badge:dot")
class FujiBadgeDotBrickViewBuilder : BrickViewBuilder {

    /**
     * No view is built without a brick, since the view can only be created from the brick's data.
     */
    override fun build(flox: Flox): View? = null

    override fun build(flox: Flox, brick: FloxBrick<*>?): View? {
        val context = FujiBadgeDotContextHolder(flox.currentContext)
        // Any failure while creating the view, including brick data of another type, yields an
        // empty ComponentFrameLayout. Unlike the activity builder, no delegate is attached here.
        return runCatching {
            // A missing brick, data or model makes build return null rather than the fallback.
            val model = (brick?.data as FujiBadgeDotDTO?)?.model

            model?.let {
                FujiBadgeDotView(context.context, model = it)
            }
        }.getOrElse {
            // Falls back to an empty component when the view can't be created
            ComponentFrameLayout(flox.currentContext)
        }
    }

    /**
     * The view is assumed to be a ComponentFrameLayout, as built above. Nothing is observed when
     * the brick has no live data.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        (view as ComponentFrameLayout).getLiveData(brick)?.let { data ->
            // Each update of the brick data is bound to the view
            val binder: (Any?) -> Unit = { view.bind(it) }
            data.observe(flox.activity, binder)
        }
    }
}
