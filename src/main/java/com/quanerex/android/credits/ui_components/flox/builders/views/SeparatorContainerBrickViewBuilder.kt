/*
 * Fills a SeparatorContainerView once from the brick's static data, not live data. DTO fields go
 * into the shared FloxGroupBuilder, and child bricks are built with flox.buildBrick. The view then
 * gets background, close action, children, icon and button position in that order.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.FloxGroupBuilder
import com.quanerex.android.credits.ui_components.components.models.ButtonPosition
import com.quanerex.android.credits.ui_components.components.views.SeparatorContainerView
import com.quanerex.android.credits.ui_components.flox.dtos.SeparatorContainerDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.util.Locale

/**
 * Flox ViewBuilder for SeparatorContainer.
 */
@FloxUiType(uiType = "credits_separator_container")
internal class SeparatorContainerBrickViewBuilder(
    private val builder: FloxGroupBuilder = FloxGroupBuilder()
) : BrickViewBuilder<SeparatorContainerView> {

    override fun build(flox: Flox): View =
        SeparatorContainerView(flox.currentContext)

    override fun bind(flox: Flox, view: SeparatorContainerView, brick: FloxBrick) {
        val separatorContainerBrick =
            brick.data as SeparatorContainerDTO?
        separatorContainerBrick?.let { separatorContainerDto ->
            val vo = with(separatorContainerDto) {
                // apply returns the builder held by this class, so vo is that same instance and
                // its fields persist across bind calls.
                builder.apply {
                    title = backgroundColor
                    url = icon
                    dismissEvent?.let { event ->
                        action = { flox.performEvent(event) }
                    }
                    text = buttonPosition
                    // Children that build to null are dropped; no bricks list leaves items null.
                    items = brick.bricks?.map { groupBrick ->
                        flox.buildBrick(groupBrick)
                    }?.filterNotNull()
                }
            }

            view.apply {
                setBackgroundColor(vo.title ?: "")
                setCloseEvent(vo.action)
                // Thrown after background and close action are set, so the view stays partly
                // bound.
                val views = vo.items ?: throw IllegalStateException("Bricks is needed for SeparatorContainer.")
                views.forEach { brickView.addView(it) }
                setIcon(vo.url ?: "")
                setButtonPosition(vo.text?.run {
                    // Locale.ROOT keeps uppercasing independent of device language, so "left"
                    // becomes "LEFT"; a name with no ButtonPosition constant throws
                    // IllegalArgumentException.
                    ButtonPosition.valueOf(uppercase(Locale.ROOT))
                })
            }
        }
    }
}
