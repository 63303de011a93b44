/*
 * Builds the amount-and-button block of an exchange row from its model objects.
 * AmountContainerItem stacks an optional money amount, a fixed gap and an optional button in a
 * top-aligned column. AmountComponent turns an Amount into money-amount properties, filling
 * defaults for absent fields. It overlays a skeleton while the retry state is visible but not
 * enabled, and falls back to a fixed-height spacer when the amount cannot be formatted. The
 * button's tap goes to a navigator remembered from its onTap, and its eventData drives both
 * semantics and tracking.
 */
package com.quanerex.android.mp.banking.sdui.dolarexchange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp.banking.sdui.dolarexchange.model.Amount
import com.quanerex.android.mp.banking.sdui.dolarexchange.model.AmountContainer
import com.quanerex.android.mp.toolkit.composition.LocalRetryCallback
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp.toolkit.util.thenIf
import com.quanerex.android.mp3.components.amount.FujiAmountSign
import com.quanerex.android.mp3.components.amount.FujiAmountSize
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmount
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountFormat
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountProperties
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountStatus
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleBackgroundType
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleWidth
import com.quanerex.android.mp3.components.view.FujiViewStateModifierAction
import com.quanerex.android.mp3.components.view.fujiModifyWhenPending
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
private fun AmountComponent(amount: Amount, modifier: Modifier = Modifier) {
    // Properties are null whenever the amount text is blank or currency or country is missing. For
    // example, "10.50" with a currency but no country still falls to the spacer branch.
    @Suppress("ComplexCondition")
    val properties = if (amount.amount.isNullOrBlank() || amount.currency == null || amount.country == null) {
        null
    } else {
        // Absent fields default to size 18, currency format, no sign, decimals shown, zero
        // decimals hidden and ignoreRedacted true.
        FujiMoneyAmountProperties(
            value = amount.amount,
            currencyId = amount.currency,
            locale = amount.country,
            size = amount.size?.value ?: FujiAmountSize.SIZE_18,
            format = amount.format ?: FujiMoneyAmountFormat.CURRENCY,
            sign = amount.sign ?: FujiAmountSign.NONE,
            status = amount.status?.value ?: FujiMoneyAmountStatus.DEFAULT,
            showDecimals = amount.showDecimals ?: true,
            showZeroDecimals = amount.showZerosDecimal ?: false,
            ignoreRedacted = amount.ignoreRedacted ?: true,
        )
    }

    properties?.let {
        // The retry callback can be absent, and the safe calls below then make the skeleton flag
        // false.
        val loadingState = LocalRetryCallback.current
        val loadingModifier = Modifier.fujiModifyWhenPending(FujiViewStateModifierAction.skeleton())
        // Accessibility semantics of the amount are cleared, so screen readers skip its text.
        val amountModifier = modifier.clearAndSetSemantics {}
        // True only when the retry state is visible and not enabled. Visible=true with
        // enabled=false gives skeleton; visible=false, or any missing value, gives the plain
        // amount.
        val isEnabled = loadingState?.isVisible?.value == true && !loadingState.isEnabled.value
        FujiMoneyAmount(
            properties = properties,
            modifier = amountModifier.thenIf(
                { loadingModifier },
                isEnabled,
            ),
        )
    } ?: run {
        // Keeps the row height while there is no amount to show
        Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing600))
    }
}

@Composable
private fun AmountContainerItem(amountContainer: AmountContainer, modifier: Modifier = Modifier) {
    // The navigator is derived from the button's onTap and may be null, in which case a tap does
    // nothing.
    val navigator = rememberNavigator(amountContainer.button?.onTap)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // A missing amount renders nothing here, unlike an unformattable amount, which renders the
        // height-keeping spacer.
        amountContainer.amount?.let { amount ->
            AmountComponent(amount, Modifier.clearAndSetSemantics {})
        }

        // This gap is always emitted, even when the amount or the button is absent.
        Spacer(modifier = Modifier.padding(bottom = FujiTheme.spacing.spacing200))

        amountContainer.button?.let {
            // Defaults are empty text, small size, full width, loud hierarchy, basic background
            // and enabled. A tap passes the button model itself as navigation data, with no extra
            // entries.
            FujiButton.Simple(
                properties = FujiButtonProperties.Simple(
                    text = it.text ?: "",
                    size = it.size?.value ?: FujiButtonSimpleSize.SMALL,
                    width = it.width?.value ?: FujiButtonSimpleWidth.FULL,
                    hierarchy = it.hierarchy?.value ?: FujiButtonSimpleHierarchy.LOUD,
                    backgroundType = it.backgroundType?.value ?: FujiButtonSimpleBackgroundType.BASIC,
                    disabled = it.disabled ?: false,
                    onClick = {
                        navigator?.navigate(
                            data = it,
                            otherData = emptyMap(),
                        )
                    },
                ),
                modifier = Modifier.semantics(
                    mergeDescendants = false,
                    properties = {
                        with(it.eventData) {
                            // Custom semantics come from the event data's component, event and
                            // extra. Tracking is keyed by the event data's hash code, so data with
                            // equal hashes shares a key.
                            customModifier(component, event, extra)
                        }
                    },
                ).clearAndSetSemantics {}.homePrintable(
                    trackKey = it.eventData.hashCode().toString(),
                    properties = it.eventData,
                ),
            )
        }
    }
}
