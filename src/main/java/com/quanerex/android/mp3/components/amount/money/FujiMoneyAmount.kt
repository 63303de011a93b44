/*
 * Renders a money amount through AndesMoneyAmountMask by turning Fuji properties into Andes
 * arguments. It first decides redaction: FujiRedactable.current is used unless ignoreRedacted is
 * set, and its isRedacted flow is collected as Compose state, so a change recomposes the amount.
 * The status then picks the text style, which is a color plus strikethrough for NEGATIVE. The
 * remaining properties are either mapped or passed through.
 */
package com.quanerex.android.mp3.components.amount.money

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountMask
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountMaskStyle
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.FujiAmountSign
import com.quanerex.android.mp3.components.amount.FujiAmountSize
import com.quanerex.android.mp3.components.amount.mapToAndesRedactableSize
import com.quanerex.android.mp3.components.amount.mapToAndesSign
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.redactable.FujiRedactable
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
@Deprecated(message = "This component is deprecated. Please migrate to AndesMoneyAmountMask from AndesX Design System.")
fun FujiMoneyAmount(
    properties: FujiMoneyAmountProperties,
    modifier: Modifier = Modifier,
) {
    // If ignoreRedacted is true, takeUnless yields null, so no provider in scope can mask this
    // amount. A null current value also gives null.
    val redactable = FujiRedactable.current?.takeUnless { properties.ignoreRedacted }
    // A null anywhere in the chain falls back to false. For example, with ignoreRedacted = true,
    // isRedacted is false and the amount shows unmasked.
    val isRedacted = redactable?.isRedacted?.collectAsState()?.value ?: false

    // This when is an expression with no else branch, so it must cover every FujiMoneyAmountStatus
    // value. Adding a status requires a new branch here.
    val style = when (properties.status) {
        FujiMoneyAmountStatus.DEFAULT -> AndesMoneyAmountMaskStyle(
            textStyle = AndesTextStyle(
                color = FujiTheme.colors.textPrimary,
            ),
        )

        FujiMoneyAmountStatus.POSITIVE -> AndesMoneyAmountMaskStyle(
            textStyle = AndesTextStyle(
                color = FujiTheme.colors.feedbackTextPositiveLoud,
            ),
        )

        // NEGATIVE is the only status that adds a decoration, a strikethrough in the secondary
        // color. It is chosen separately from the sign property, which goes through
        // mapToAndesSign.
        FujiMoneyAmountStatus.NEGATIVE -> AndesMoneyAmountMaskStyle(
            textStyle = AndesTextStyle(
                color = FujiTheme.colors.textSecondary,
                decoration = TextDecoration.LineThrough,
            ),
        )

        FujiMoneyAmountStatus.DISABLED -> AndesMoneyAmountMaskStyle(
            textStyle = AndesTextStyle(
                color = FujiTheme.colors.textDisabled,
            ),
        )
    }

    // Currency, country and format come from values nested in the properties. Sign and size go
    // through mapping functions. The suffix, decimal flags and autoscale pass through unchanged.
    AndesMoneyAmountMask(
        amount = properties.amount,
        modifier = modifier.fujiSkeletonable(),
        isRedacted = isRedacted,
        andesCurrency = properties.currency.andesCurrency,
        andesCountry = properties.country.andesCountry,
        sign = mapToAndesSign(
            properties.sign,
        ),
        size = mapToAndesRedactableSize(
            size = properties.size,
        ),
        format = properties.format.andesMoneyAmountFormat,
        suffix = properties.suffix,
        showZerosDecimals = properties.showZerosDecimals,
        showDecimals = properties.showDecimals,
        autoscale = properties.autoscale,
        style = style,
    )
}

@Preview
@Composable
fun FujiMoneyAmountPreview() {
    // Previews a DISABLED, NEGATIVE amount in UYU with ISO_CURRENCY format on a white background.
    // The amount is given as the String "10000,00".
    Row(modifier = Modifier.background(Color.White), horizontalArrangement = Arrangement.Start) {
        FujiMoneyAmount(
            properties = FujiMoneyAmountProperties(
                amount = "10000,00",
                currency = FujiMoneyAmountCurrency.UYU,
                country = FujiAmountCountry.UY,
                size = FujiAmountSize.SIZE_16,
                format = FujiMoneyAmountFormat.ISO_CURRENCY,
                sign = FujiAmountSign.NEGATIVE,
                status = FujiMoneyAmountStatus.DISABLED,
                showZerosDecimals = true,
            ),
        )
    }
}
