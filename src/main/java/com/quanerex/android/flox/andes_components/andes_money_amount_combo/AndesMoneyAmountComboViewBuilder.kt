/*
 * Creates AndesMoneyAmountCombo views and keeps them in step with a brick's live data. build
 * yields null without an active activity; bind observes the brick with that activity as lifecycle
 * owner and hands each emitted value to a bind action that also receives this builder.
 */
package com.quanerex.android.flox.andes_components.andes_money_amount_combo

import android.view.View
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmountCombo
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.flox.andes_components.andes_money_amount_combo.model.AndesMoneyAmountComboAmount
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Missing parts count as 0: fraction "12" with cents "5" gives "12.5", which is 12.5; text that
 * fails to parse gives 0.0.
 */
fun AndesMoneyAmountComboAmount.amountToDouble(): Double =
    "${fraction ?: "0"}.${cents ?: "0"}".toDoubleOrNull() ?: 0.0

class AndesMoneyAmountComboViewBuilder : BrickViewBuilder {

    /**
     * Returns null instead of throwing when the style string is not accepted.
     */
    fun parseDecimalsStyle(style: String): AndesMoneyAmountDecimalsStyle? =
        runCatching { AndesMoneyAmountDecimalsStyle.Companion.a(style) }.getOrNull()

    override fun build(flox: Flox): View? {
        return flox.safeActivity?.let {
            AndesMoneyAmountCombo(it, null)
        }
    }

    override fun build(flox: Flox, brick: FloxBrick<*>?): View? {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val andesMoneyAmountCombo = view as AndesMoneyAmountCombo
        flox.safeActivity?.run {
            val bindAction = AndesMoneyAmountComboBindAction(
                    andesMoneyAmountCombo,
                    this@AndesMoneyAmountComboViewBuilder)
            brick.liveData?.observe(this) { bindAction(it as AndesMoneyAmountComboBrickData?) }
        }
    }
}
