/*
 * Builds an AndesMoneyAmountDiscount view for a Flox brick and binds it to the brick's live data,
 * passing each emitted value to a DiscountBindAction; both steps need the Flox activity.
 */
package com.quanerex.android.flox.andes_components.andes_money_amount_discount

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmountDiscount
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class AndesMoneyAmountDiscountViewBuilder : BrickViewBuilder {
    /**
     * Yields null when Flox has no activity.
     */
    override fun build(flox: Flox): View? = flox.safeActivity?.let { AndesMoneyAmountDiscount(it, null) }

    override fun build(flox: Flox, brick: FloxBrick<*>): View? = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Throws ClassCastException if given any other view type.
        val andesMoneyAmountDiscount = view as AndesMoneyAmountDiscount
        // Without an activity, no observer is registered and the view stays unbound.
        val activity = flox.safeActivity ?: return

        brick.getLiveData()?.let { liveData ->

            // A missing value is shown as 0; size and icon are set by DiscountBindAction.
            val bindAction = DiscountBindAction(andesMoneyAmountDiscount, this, activity)

            // The activity is the lifecycle owner; null values pass the cast, other types throw.
            liveData.observe(activity, Observer<Any?> { bindAction(it as AndesMoneyAmountDiscountBrickData?) })
        }
    }
}
