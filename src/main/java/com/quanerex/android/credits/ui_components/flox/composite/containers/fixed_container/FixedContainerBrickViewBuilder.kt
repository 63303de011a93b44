/*
 * Builds the view for bricks of the fixed-container UI type and keeps it in sync with later data.
 * The brick's DTO model is used to construct a FixedContainerView, and an empty
 * ComponentFrameLayout is the fallback. Binding watches the brick's live data on the activity
 * lifecycle and pushes each new DTO into the view. On a reload, the binding is installed again
 * with the new brick.
 */
package com.quanerex.android.credits.ui_components.flox.composite.containers.fixed_container

import android.view.View
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.containers.fixed_container.FixedContainerContext
import com.quanerex.android.credits.ui_components.components.composite.containers.fixed_container.FixedContainerView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_container:fixed_views")
class FixedContainerBrickViewBuilder : BrickViewBuilder {

    /**
     * Returns null because a view can only be built from a brick's data.
     */
    override fun build(flox: Flox): View? = null

    override fun build(flox: Flox, brick: FloxBrick?): View? {
        val context = FixedContainerContext(flox.currentContext)
        // Falls back to an empty layout when the brick has no data or building fails
        return try {
            (brick?.data as? FixedContainerDTO)?.model?.let {
                FixedContainerView(context.context, null, 0, it).apply {
                    buildViewHierarchy()
                    applyModifiers()
                }
            } ?: ComponentFrameLayout(flox.currentContext)
        } catch (e: Throwable) {
            ComponentFrameLayout(flox.currentContext)
        }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The cast throws ClassCastException if the view is not a ComponentFrameLayout.
        bindContainer(flox, view as ComponentFrameLayout, brick)
    }

    fun bindContainer(flox: Flox, view: ComponentFrameLayout, brick: FloxBrick) {
        // The observer is tied to the activity's lifecycle. Null emissions are ignored, and a
        // non-null value is cast to FixedContainerDTO before updating the view.
        view.getLiveData(brick)?.observe(flox.activity) {
            it?.let { view.update(context = flox.currentContext, updated = it as FixedContainerDTO, brick = brick) }
        }
        // Rebinding with the reloaded brick registers a new observer and a new reload listener for
        // that brick.
        brick.setReloadListener { bindContainer(flox, view, it) }
    }
}
