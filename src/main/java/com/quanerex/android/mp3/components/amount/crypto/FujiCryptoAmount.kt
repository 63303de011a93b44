/*
 * Renders a cryptocurrency money amount by delegating to AndesMoneyAmountCrypto. It offers two
 * deprecated overloads: one takes an amount string with a currency object, and the other takes the
 * amount already split into parts. Both turn the status into a MoneyAmountStyle through
 * mapStatusToStyle. Both convert sign and size with the shared amount mappers and wrap the
 * caller's modifier with fujiSkeletonable.
 */
package com.quanerex.android.mp3.components.amount.crypto

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountCrypto
import com.quanerex.android.andes.components.moneyamount.MoneyAmountStyle
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.mp3.components.amount.mapToAndesSign
import com.quanerex.android.mp3.components.amount.mapToAndesSize
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * This component is deprecated. Please migrate to AndesMoneyAmountCrypto from AndesX Design System.
 *
 * Composable that represents the Fuji CryptoAmount component.
 *
 * Use this composable to represents a money amount of a cryptocurrency.
 *
 * @param properties [FujiCryptoAmountProperties] with the target properties for this money amount composable.
 * @param modifier the Compose modifier interface for this composable.
 */
@Deprecated("This component is deprecated. Please migrate to AndesMoneyAmountCrypto from AndesX Design System.")
@Composable
public fun FujiCryptoAmount(
    properties: FujiCryptoAmountProperties,
    modifier: Modifier = Modifier
) {
    // The style is resolved from the current theme colors, so status POSITIVE, for example, yields
    // text colored feedbackTextPositiveLoud.
    val style = mapStatusToStyle(status = properties.status)
    AndesMoneyAmountCrypto(
        amount = properties.amount,
        modifier = modifier.fujiSkeletonable(),
        localizedCurrency = properties.currency.andesCurrency,
        sign = mapToAndesSign(properties.sign),
        size = mapToAndesSize(properties.size),
        style = style,
        showIcon = properties.showIcon
    )
}

/**
 * This overload takes integer and decimal parts with explicit separators, currency ISO code,
 * symbol and maximum decimals instead of one amount string and a currency object.
 */
@Deprecated("This component is deprecated. Please migrate to AndesMoneyAmountCrypto from AndesX Design System.")
@Composable
public fun FujiCryptoAmount(
    properties: FujiCustomCryptoAmountProperties,
    modifier: Modifier = Modifier
) {
    val style = mapStatusToStyle(status = properties.status)
    AndesMoneyAmountCrypto(
        integer = properties.integer,
        decimal = properties.decimal,
        modifier = modifier.fujiSkeletonable(),
        decimalSeparator = properties.decimalSeparator,
        thousandSeparator = properties.thousandSeparator,
        currencyIso = properties.currencyIso,
        currencySymbol = properties.currencySymbol,
        maxDecimals = properties.maxDecimals,
        sign = mapToAndesSign(properties.sign),
        size = mapToAndesSize(properties.size),
        style = style
    )
}

/**
 * This is composable because it reads FujiTheme.colors, so it can only run during composition. The
 * when covers all four statuses with no else branch, so a new status needs its own branch here.
 */
@Composable
private fun mapStatusToStyle(status: FujiCryptoAmountStatus): MoneyAmountStyle = when (status) {
    FujiCryptoAmountStatus.DEFAULT -> {
        MoneyAmountStyle(
            AndesTextStyle(color = FujiTheme.colors.textPrimary)
        )
    }

    FujiCryptoAmountStatus.POSITIVE -> {
        MoneyAmountStyle(
            AndesTextStyle(color = FujiTheme.colors.feedbackTextPositiveLoud)
        )
    }

    // NEGATIVE has no negative color of its own: it reuses the secondary text color and adds a
    // line-through.
    FujiCryptoAmountStatus.NEGATIVE -> {
        MoneyAmountStyle(
            AndesTextStyle(
                color = FujiTheme.colors.textSecondary, textDecoration = TextDecoration.LineThrough
            )
        )
    }

    FujiCryptoAmountStatus.DISABLED -> {
        MoneyAmountStyle(
            AndesTextStyle(color = FujiTheme.colors.textDisabled)
        )
    }
}
