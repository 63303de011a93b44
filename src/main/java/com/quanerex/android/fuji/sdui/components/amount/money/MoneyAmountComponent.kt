/*
 * Renders a server-driven money amount by choosing between two design-system composables according
 * to the kind of params that was decoded. The component is registered under the "money_amount"
 * type key, and its params are read through a dedicated serializer. Render dispatches on the
 * params variant: Money hands currency and country identifiers to MoneyAmount, while CustomMoney
 * hands a literal currency symbol plus optional formatting config to CustomMoneyAmount. Both paths
 * run the shared size, decimal, weight, alignment, digit and theme fields through the same
 * extension mappers before the call.
 */
package com.quanerex.android.fuji.sdui.components.amount.money

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quanerex.android.andes.components.moneyamount.CustomMoneyAmount
import com.quanerex.android.andes.components.moneyamount.MoneyAmount
import com.quanerex.android.fuji.sdui.components.amount.resolveTheme
import com.quanerex.android.fuji.sdui.components.amount.toDigitCount
import com.quanerex.android.fuji.sdui.components.amount.toMoneyAmountDecimalSize
import com.quanerex.android.fuji.sdui.components.amount.toMoneyAmountSize
import com.quanerex.android.fuji.sdui.components.amount.toMoneyAmountTextAlignment
import com.quanerex.android.fuji.sdui.components.amount.toMoneyAmountTextWeight
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType

import kotlinx.serialization.Serializable

/**
 * A Money amount component that renders a currency value
 *
 */
@Serializable
@FujiSDUIComponentType("money_amount")
data class MoneyAmountComponent(
    override val id: String,
    @Serializable(with = MoneyAmountParamsSerializer::class)
    override val params: MoneyAmountParams,
    override val commonParams: FujiCommonParams,
) : FujiSDUIComponent<MoneyAmountParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        // Each branch smart-casts params to its variant, which works because params is a val
        // property.
        when (params) {
            is MoneyAmountParams.Money -> RenderMoney(params, modifier)
            is MoneyAmountParams.CustomMoney -> RenderCustomMoney(params, modifier)
        }
    }

    /**
     * Fills in fallbacks for a missing config so the custom composable always gets non-null
     * formatting values.
     */
    @Composable
    private fun RenderCustomMoney(params: MoneyAmountParams.CustomMoney, modifier: Modifier) {
        // When config is null, or a field in it is null, the currency ID, subtext, both separators
        // and the negative color take the fallbacks shown here.
        val currencyId = params.config?.currencyId ?: ""
        val subText = params.config?.subText ?: ""
        val decimalSeparator = params.config?.decimalSeparator ?: '#'
        val thousandSeparator = params.config?.thousandSeparator ?: '#'
        val negativeColor = params.config?.negativeColor ?: -1
        // These four stay nullable and pass through unchanged, so CustomMoneyAmount decides what
        // their absence means.
        val postfix = params.config?.postfix
        val prefix = params.config?.prefix
        val icon = params.config?.icon
        val iconPosition = params.config?.iconPosition
        // Arguments are positional, so their order must match CustomMoneyAmount's parameter list;
        // swapping two of the same type would compile but shift values.
        CustomMoneyAmount(
            params.`value`,
            params.currencySymbol,
            modifier,
            currencyId,
            subText,
            decimalSeparator,
            thousandSeparator,
            negativeColor,
            params.size.toMoneyAmountSize(),
            params.decimalSize.toMoneyAmountDecimalSize(),
            params.textWeight.toMoneyAmountTextWeight(),
            params.textAlignment.toMoneyAmountTextAlignment(),
            params.decimalDigits.toDigitCount(),
            postfix,
            prefix,
            icon,
            iconPosition,
            params.text,
            params.appearance,
            params.isAmountBold,
            params.isSubtextBold,
            params.durationAmount,
            params.repetitionsAmount,
            params.isBold,
            params.theme.resolveTheme(),
        )
    }

    /**
     * Uses identifiers rather than a currency symbol, so this path has no separator or prefix
     * settings.
     */
    @Composable
    private fun RenderMoney(params: MoneyAmountParams.Money, modifier: Modifier) {
        // Currency and country are unwrapped through .value, and the digit argument comes before
        // text weight here, unlike the custom path, following this callee's own parameter order.
        MoneyAmount(
            params.`value`,
            modifier,
            params.currencyId.value,
            params.countryCode.value,
            params.size.toMoneyAmountSize(),
            params.decimalSize.toMoneyAmountDecimalSize(),
            params.textAlignment.toMoneyAmountTextAlignment(),
            params.decimalDigits.toDigitCount(),
            params.textWeight.toMoneyAmountTextWeight(),
            params.theme.resolveTheme(),
            params.text,
            params.appearance,
            params.isAmountBold,
            params.isSubtextBold,
            params.durationAmount,
            params.repetitionsAmount,
            // The parameter before this one keeps its default value
            isBold = params.isBold,
        )
    }
}
