/*
 * Renders a row of linear buttons from one inflated layout. On bind it turns each
 * SingleLinearButtonData into a LinearButton whose tap dispatches that button's events through
 * flox. It then swaps the container's list for the new one and asks it to redraw.
 */
package com.quanerex.android.acquisition.commons.flox.components.linearButton

import android.annotation.SuppressLint
import android.view.View
import com.google.firebase.perf.config.u
import com.quanerex.android.acquisition.commons.CommonsId
import com.quanerex.android.acquisition.commons.CommonsLayout
import com.quanerex.android.cardscomponents.components.linearButtons.LinearButton
import com.quanerex.android.cardscomponents.components.linearButtons.LinearButtonsContainer
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class LinearButtonsBrickViewBuilder : BrickViewBuilder {
    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        (u.h(view, "view", brick, "brick") as LinearButtonsBrickData?)?.let { brickData ->
            val linearButtonsContainer = view.findViewById<LinearButtonsContainer>(CommonsId.linearButtons)
            // The lambda holds buttonData, so events are read when the button is tapped, not when
            // it is bound.
            val list = brickData.buttons.map { buttonData ->
                LinearButton(
                    app = buttonData.icon,
                    text = buttonData.label,
                    action = { flox.dispatch(buttonData.events) }
                )
            }
            // Clearing before adding replaces the old buttons, so binding twice does not duplicate
            // them, and refreshButtons runs only after the list is complete.
            with(linearButtonsContainer) {
                buttonList.clear()
                buttonList.addAll(list)
                refreshButtons()
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun build(flox: Flox): View {
        return u.d(flox, "flox")
            .inflate(CommonsLayout.commons_linear_button_components, null)
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }
}
