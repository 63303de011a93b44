/*
 * Hosts the money amount component in a view. On each render it reads the model's typed getters,
 * converting the string settings at that moment, and passes them to FujiMoneyAmount with the raw
 * amount, decimal flags and suffix.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_money_amount

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.quanerex.android.credits.ui_components.fuji_components.composite.base.FujiComponentView
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmount
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountProperties

class FujiMoneyAmountView @JvmOverloads constructor (
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: FujiMoneyAmountModel
): FujiComponentView<FujiMoneyAmountModel>(
    context,
    attributeSet,
    defStyleAttr,
    model,
) {

    /**
     * The width follows the rendered amount's content instead of filling the parent.
     */
    override fun getComposeViewWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    @Composable
    override fun RenderFujiComponent() {
        // The model is read when this composable runs, so values changed by update appear only
        // when it runs again.
        FujiMoneyAmount(
            FujiMoneyAmountProperties(
                amount = model.amount,
                currency = model.amountCurrency,
                country = model.amountCountry,
                size = model.amountSize,
                format = model.amountFormat,
                sign = model.amountSign,
                status = model.amountStatus,
                showDecimals = model.showDecimals,
                showZeroDecimals = model.showZeroDecimals,
                suffix = model.suffix
            )
        )
    }

}
