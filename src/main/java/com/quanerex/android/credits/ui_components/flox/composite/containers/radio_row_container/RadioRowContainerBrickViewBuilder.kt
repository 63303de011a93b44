/*
 * Builds and binds the view for bricks of ui type "credits_radio_container:row". build reads the
 * brick data as a RadioRowContainerDTO and creates a RadioRowContainerView from its model. It then
 * adds a vertical, full-width root group to that view and applies modifiers. bind registers a
 * ContainerBrickBinder on the brick's live data, scoped to the flox activity, so later data
 * reaches the view.
 */
package com.quanerex.android.credits.ui_components.flox.composite.containers.radio_row_container

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.containers.radio_row_container.RadioRowContainerContext
import com.quanerex.android.credits.ui_components.components.composite.containers.radio_row_container.RadioRowContainerView
import com.quanerex.android.credits.ui_components.flox.composite.containers.fixed_container.ContainerBrickBinder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_radio_container:row")
class RadioRowContainerBrickViewBuilder: BrickViewBuilder {

    override fun build(flox: Flox, brick: FloxBrick<*>?): View? {
        val context = RadioRowContainerContext(flox.currentContext)
        return try {
            // A null brick or null data gives a null model, and build then returns null; data of
            // another type throws here and is caught below.
            val model = brick?.data as RadioRowContainerDTO?

            model?.model?.let { dto ->
                RadioRowContainerView(context.context, model = dto).apply {
                    // The root group is configured first and then added through also, so addView
                    // runs on the RadioRowContainerView.
                    rootViewGroup.apply {
                        orientation = LinearLayout.VERTICAL
                        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        gravity = Gravity.TOP
                    }.also { addView(it) }
                    // Modifiers are applied only after the root group has been added.
                    applyModifiers()
                }
            }

        } catch (exception: Throwable) {
            // Any failure still yields an empty ComponentFrameLayout, so the brick gets a view.
            ComponentFrameLayout(flox.currentContext)
        }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Throws if the view passed in is not a ComponentFrameLayout.
        val componentView = view as ComponentFrameLayout

        // With no live data, nothing is observed.
        brick.liveData?.observe(
            flox.activity,
            ContainerBrickBinder(flox, componentView, brick)
        )
    }

    override fun build(flox: Flox): View? {
        // Without a brick there is nothing to build.
        return null
    }
}
