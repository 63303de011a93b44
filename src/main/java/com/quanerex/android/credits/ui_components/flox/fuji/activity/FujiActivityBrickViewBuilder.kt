package com.quanerex.android.credits.ui_components.flox.fuji.activity

import android.view.View
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_activity.FujiActivityContextHolder
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_activity.FujiActivityView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * The type Fuji activity brick view builder.
 * This class is responsible for building the view of the Fuji activity brick: it's basically a little setup
 * to pick the view provider and set up the View to Delegate binder.
 */
@FloxUiType(uiType = "credits_fuji_activity")
class FujiActivityBrickViewBuilder : BrickViewBuilder {

    /**
     * No view is built without a brick, since the view can only be created from the brick's data.
     */
    override fun build(flox: Flox): View? = null

    override fun build(flox: Flox, brick: FloxBrick<*>?): View? {
        val context = FujiActivityContextHolder(flox.currentContext)
        // Any failure while creating the view, including brick data of another type, yields an
        // empty ComponentFrameLayout; a missing brick or model yields null instead.
        return runCatching {
            val model = (brick?.data as FujiActivityDTO?)?.model

            model?.let {
                FujiActivityView(context.context, model = it)
            }
        }.getOrElse {
            // Falls back to an empty component when the view can't be created
            ComponentFrameLayout(flox.currentContext)
        }?.apply {
            // This also runs on the fallback view, so every returned view gets a delegate; it is
            // skipped when null is returned.
            delegate = FujiActivityDelegate(brick, flox)
        }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        (view as ComponentFrameLayout).getLiveData(brick)?.let { data ->
            // Each update of the brick data is bound to the view
            val binder: (Any?) -> Unit = { view.bind(it) }
            // The activity is the lifecycle owner, so updates reach the view only while the
            // activity is active.
            data.observe(flox.activity, binder)
        }
    }
}
