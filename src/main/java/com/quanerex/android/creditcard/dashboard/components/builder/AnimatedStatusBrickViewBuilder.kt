/*
 * Creates AnimatedStatusView instances for the matching Flox ui type and copies the badge, text
 * and animation flag from the brick's AnimatedStatusModel onto the view.
 */
package com.quanerex.android.creditcard.dashboard.components.builder

import android.view.View
import com.quanerex.android.creditcard.dashboard.components.models.AnimatedStatusModel
import com.quanerex.android.creditcard.dashboard.components.views.AnimatedStatusView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_card_dashboard_animated_status")
internal class AnimatedStatusBrickViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View = AnimatedStatusView(flox.currentContext)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {

        (view as AnimatedStatusView).apply {
            (brick.data as AnimatedStatusModel?)?.let { model ->
                this.badge = model.badge
                this.text = model.text
                // A missing flag defaults to true, so the animation runs unless the model
                // explicitly disables it.
                this.activateAnimation = model.activateAnimation ?: true
            }
        }
    }
}
