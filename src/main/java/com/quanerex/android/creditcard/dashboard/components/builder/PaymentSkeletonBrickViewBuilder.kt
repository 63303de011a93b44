/*
 * Supplies the PaymentSkeletonView placeholder for its Flox ui type; the view takes nothing from
 * the brick.
 */
package com.quanerex.android.creditcard.dashboard.components.builder

import android.view.View
import com.quanerex.android.creditcard.dashboard.components.views.PaymentSkeletonView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_card_dashboard_payment_skeleton")
internal class PaymentSkeletonBrickViewBuilder: BrickViewBuilder {

    override fun build(flox: Flox): View = PaymentSkeletonView(flox.currentContext)

    /**
     * bind sets nothing, yet the cast still throws ClassCastException if Flox passes a view of
     * another type.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick) {

        (view as PaymentSkeletonView).apply {
            // Nothing to do
        }
    }
}
