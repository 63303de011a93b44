/*
 * Draws an animated money amount by handing Fuji properties to AndesAnimatableMoneyAmount. It
 * first reads whether the surrounding FujiRedactable scope hides values, then picks the mask text
 * style from the status. Finally it converts amount, currency, country, sign, size and format into
 * their Andes forms. The redaction flag reaches the Andes component as isSensitive.
 */
package com.quanerex.android.mp3.components.amount.animatablemoney

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import com.quanerex.android.andes.components.moneyamount.AndesAnimatableMoneyAmount
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountMaskStyle
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.mp3.components.amount.mapToAndesRedactableSize
import com.quanerex.android.mp3.components.amount.mapToAndesSign
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountStatus
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.redactable.FujiRedactable
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Fuji Animatable Money Amount.
 * Should be used when the amount has an animation related to its quantity.
 * **/
@Deprecated("This component is deprecated. Please migrate to AndesAnimatableMoneyAmount from AndesX Design System.")
@Composable
fun FujiAnimatableMoneyAmount(properties: FujiAnimatableMoneyAmountProperties, modifier: Modifier = Modifier) {
    // Falls back to false when no FujiRedactable is provided or when properties.ignoreRedacted is
    // true. Otherwise collectAsState subscribes to isRedacted, so a change recomposes this amount.
    val isRedacted = FujiRedactable.current
        ?.takeIf { !properties.ignoreRedacted }
        ?.isRedacted
        ?.collectAsState()?.value ?: false

    // Only the mask text style depends on status; every other argument below is the same for all
    // four statuses.
    val moneyAmountMaskStyle =
        when (properties.status) {
            FujiMoneyAmountStatus.DEFAULT -> AndesMoneyAmountMaskStyle(
                maskTextStyle = AndesTextStyle(
                    color = FujiTheme.colors.textPrimary,
                ),
            )

            FujiMoneyAmountStatus.POSITIVE -> AndesMoneyAmountMaskStyle(
                maskTextStyle = AndesTextStyle(
                    color = FujiTheme.colors.feedbackTextPositiveLoud,
                ),
            )

            // NEGATIVE is the one status that adds a decoration: the secondary color with a line
            // through the mask text.
            FujiMoneyAmountStatus.NEGATIVE -> AndesMoneyAmountMaskStyle(
                maskTextStyle = AndesTextStyle(
                    color = FujiTheme.colors.textSecondary,
                    textDecoration = TextDecoration.LineThrough,
                ),
            )

            FujiMoneyAmountStatus.DISABLED -> AndesMoneyAmountMaskStyle(
                maskTextStyle = AndesTextStyle(
                    color = FujiTheme.colors.textDisabled,
                ),
            )
        }

    // The caller's modifier gets fujiSkeletonable appended. The size goes through the mask-size
    // mapper rather than the plain one, so SIZE_16 arrives as the medium mask size.
    AndesAnimatableMoneyAmount(
        amount = properties.amount.toAndes(),
        modifier = modifier.fujiSkeletonable(),
        currency = properties.currency.andesCurrency,
        country = properties.country.andesCountry,
        sign = mapToAndesSign(properties.sign),
        size = mapToAndesRedactableSize(properties.size),
        format = properties.format.andesMoneyAmountFormat,
        isSensitive = isRedacted,
        suffix = properties.suffix,
        showZerosDecimals = properties.showZerosDecimals,
        showDecimals = properties.showDecimals,
        style = moneyAmountMaskStyle,
        autoScale = properties.autoscale,
    )
}
