package com.quanerex.android.flox.andes_components.andes_money_amount

import android.view.View
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Builds the money amount brick ("flox:andes_money_amount") as an AndesMoneyAmount and applies
 * each value of its data through [AndesMoneyAmountBindAction].
 */
class AndesMoneyAmountBrickViewBuilder : BrickViewBuilder {

    /**
     * Returns null when the flox has no activity.
     */
    override fun build(flox: Flox): View? = flox.safeActivity?.let { AndesMoneyAmount(it, null) }

    override fun build(flox: Flox, brick: FloxBrick<*>): View? = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Throws ClassCastException if the view was not built as an AndesMoneyAmount.
        val amount = view as AndesMoneyAmount
        // Without an activity nothing is observed; the observer follows the activity's lifecycle.
        flox.safeActivity?.let { activity ->
            val bindAction = AndesMoneyAmountBindAction(amount, this, activity)
            brick.liveData?.observe(activity) { bindAction(it as AndesMoneyAmountBrickData?) }
        }
    }
}
