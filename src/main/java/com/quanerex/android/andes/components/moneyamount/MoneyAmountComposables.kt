package com.quanerex.android.andes.components.moneyamount

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.AndesComponentStringIds
import com.quanerex.android.andes.components.amountfield.ThousandsSeparatorFormatter
import com.quanerex.android.andes.components.commons.assets.AndesAssetIds
import com.quanerex.android.andes.components.commons.assets.visibilityOff
import com.quanerex.android.andes.components.commons.assets.visibilityOn
import com.quanerex.android.andes.components.commons.country.CountrySeparators
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo
import com.quanerex.android.andes.components.moneyamount.animation.AmountAnimated
import com.quanerex.android.andes.components.moneyamount.animation.AmountAnimatedValue
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import java.math.BigDecimal

/*
 * The money amount as the declarative bricks draw it: a plain amount, one given by its parts with a
 * custom currency, the animated amount, the crypto amount (with its logo) and the crypto amount with
 * a show/hide toggle. All of them format the amount the same way (sign, currency, integer part with
 * thousands groups, decimals, suffix) and draw it on one line.
 */

/** What stands for the digits while the amount is masked. */
private const val MASKED_DIGITS = "••••"

/** The separators used when neither the country nor the caller sets one. */
private const val FALLBACK_DECIMAL_SEPARATOR = ','
private const val FALLBACK_THOUSANDS_SEPARATOR = '.'

/**
 * An amount split for display: [integer] with its thousands groups, [decimals] (empty when none
 * are shown) and the [decimalSeparator] between them.
 */
internal class MoneyAmountParts(
    val integer: String,
    val decimals: String,
    val decimalSeparator: Char,
    val integerDigits: String,
    val negative: Boolean,
) {
    /** The sign to show: [sign]'s own, else "-" when the amount itself was negative. */
    fun signText(sign: MoneyAmountSign): String = sign.sign.ifEmpty { if (negative) "-" else "" }

    /** The integer and decimal parts as shown, without currency or sign. */
    val number: String
        get() = if (decimals.isEmpty()) integer else "$integer$decimalSeparator$decimals"

    /** The amount as a number, for comparing old and new values in the animation. */
    val value: BigDecimal
        get() = BigDecimal(if (decimals.isEmpty()) integerDigits else "$integerDigits.$decimals")
}

/**
 * Splits [amount] ("1500.5", the integer part and the decimals joined with a dot, as the callers
 * build it) for display. [decimalPlaces] (when 0 or more) cuts or pads the decimals to that many
 * digits; [showDecimals] false drops them, [showZerosDecimal] false drops them when all are zeros.
 */
internal fun splitMoneyAmount(
    amount: String,
    decimalPlaces: Int,
    separators: CountrySeparators,
    showDecimals: Boolean,
    showZerosDecimal: Boolean,
): MoneyAmountParts {
    val raw = amount.trim()
    val dot = raw.lastIndexOf('.')
    val integerText = if (dot >= 0) raw.substring(0, dot) else raw
    val decimalText = if (dot >= 0) raw.substring(dot + 1) else ""
    val integerDigits = integerText.filter { it.isDigit() }.trimStart('0').ifEmpty { "0" }
    var decimals = decimalText.filter { it.isDigit() }
    if (decimalPlaces >= 0) {
        decimals = decimals.take(decimalPlaces).padEnd(decimalPlaces, '0')
    }
    if (!showDecimals || (!showZerosDecimal && decimals.all { it == '0' })) {
        decimals = ""
    }
    val decimalSeparator = separators.decimalSeparator
        .takeIf { it != CountrySeparators.UNSET } ?: FALLBACK_DECIMAL_SEPARATOR
    val thousandsSeparator = separators.thousandsSeparator
        .takeIf { it != CountrySeparators.UNSET } ?: FALLBACK_THOUSANDS_SEPARATOR
    // Groups of three digits from the right: 1234567 -> 1.234.567
    val grouped = ThousandsSeparatorFormatter(thousandsSeparator, decimalSeparator).transformText(integerDigits)
    val negative = raw.startsWith("-") && (integerDigits.any { it != '0' } || decimals.any { it != '0' })
    return MoneyAmountParts(grouped.toString(), decimals, decimalSeparator, integerDigits, negative)
}

/** The currency text for [mode]: the symbol, the ISO code, or both. */
internal fun currencyText(currency: CurrencyInfo, mode: CurrencyDisplayMode): String = when (mode) {
    CurrencyDisplayMode.ISO -> currency.isoValue.ifEmpty { currency.symbol }
    CurrencyDisplayMode.ISO_CURRENCY -> listOf(currency.isoValue, currency.symbol)
        .filter { it.isNotEmpty() }.distinct().joinToString(" ")
    else -> currency.symbol.ifEmpty { currency.isoValue }
}

/**
 * What TalkBack reads: the sign, the integer part with its currency name, the decimals with theirs
 * and the suffix. The singular name is used for 1, the plural for anything else; without names the
 * currency description or code is read after the number. A masked amount reads only its currency.
 */
internal fun moneyAmountDescription(
    parts: MoneyAmountParts,
    sign: MoneyAmountSign,
    currency: CurrencyInfo,
    masked: Boolean,
    amountSingular: String? = null,
    amountPlural: String? = null,
    decimalSingular: String? = null,
    decimalPlural: String? = null,
    accessibilitySuffix: String? = null,
): String {
    val currencyName = currency.description.ifEmpty { currency.isoValue.ifEmpty { currency.symbol } }
    val words = mutableListOf<String>()
    if (masked) {
        words += currencyName
    } else {
        words += parts.signText(sign) + parts.integerDigits
        val integerName = if (parts.integerDigits == "1") amountSingular else amountPlural
        words += integerName?.takeIf { it.isNotEmpty() } ?: currencyName
        if (parts.decimals.isNotEmpty() && parts.decimals.any { it != '0' }) {
            val decimalsNumber = parts.decimals.trimStart('0')
            words += decimalsNumber
            val decimalName = if (decimalsNumber == "1") decimalSingular else decimalPlural
            decimalName?.takeIf { it.isNotEmpty() }?.let { words += it }
        }
    }
    accessibilitySuffix?.takeIf { it.isNotEmpty() }?.let { words += it }
    return words.filter { it.isNotBlank() }.joinToString(" ")
}

/** The colours to draw with: the primary set, overridden by [color]; all disabled when not [enabled]. */
@Composable
internal fun resolveMoneyAmountColor(color: AndesMoneyAmountColor, enabled: Boolean): AndesMoneyAmountColor {
    if (!enabled) {
        val disabled = AndesTheme.colors.text.disabled
        return AndesMoneyAmountColor(disabled, disabled, disabled)
    }
    return AndesMoneyAmountColor.primary().fillUnspecified(color)
}

/**
 * The size after [steps] steps down from [size] (autoscale makes one step each time the amount does
 * not fit its width); a size without a preset name stays as it is.
 */
@Composable
internal fun scaledMoneyAmountSize(size: AndesMoneyAmountSize, steps: Int): AndesMoneyAmountSize {
    var current = size
    for (step in 0 until steps) {
        if (!current.canScaleDown()) break
        current = current.getNextSize(current.keyName)
    }
    return current
}

/** Whether [scaledMoneyAmountSize] can still go one step smaller than this size. */
internal fun AndesMoneyAmountSize.canScaleDown(): Boolean = keyName.isNotEmpty() && keyName != "tiny"

/** A line across the middle of the content, for a struck-through amount drawn in pieces. */
internal fun Modifier.strikethrough(enabled: Boolean, color: Color): Modifier =
    if (!enabled) this else drawWithContent {
        drawContent()
        val y = size.height / 2
        drawLine(color, Offset(0f, y), Offset(size.width, y), strokeWidth = 1.dp.toPx())
    }

/**
 * Draws one formatted amount: optional [logo] first, then sign, currency, number and suffix as one
 * text, then [trailing] (the show/hide toggle of the masked variants).
 */
@Composable
internal fun MoneyAmountLine(
    amount: String,
    modifier: Modifier,
    currency: CurrencyInfo,
    separators: CountrySeparators,
    decimalPlaces: Int,
    sign: MoneyAmountSign,
    size: AndesMoneyAmountSize,
    hierarchy: MoneyAmountHierarchy,
    displayMode: CurrencyDisplayMode,
    color: AndesMoneyAmountColor,
    masked: Boolean,
    enabled: Boolean,
    strikethrough: Boolean,
    suffix: String?,
    showZerosDecimal: Boolean,
    showDecimals: Boolean,
    autoscale: Boolean,
    logo: ImageVector? = null,
    description: (MoneyAmountParts) -> String,
    trailing: (@Composable () -> Unit)? = null,
) {
    val parts = remember(amount, decimalPlaces, separators, showDecimals, showZerosDecimal) {
        splitMoneyAmount(amount, decimalPlaces, separators, showDecimals, showZerosDecimal)
    }
    var steps by remember(size, amount) { mutableIntStateOf(0) }
    val shownSize = scaledMoneyAmountSize(size, steps)
    val colors = resolveMoneyAmountColor(color, enabled)
    val symbol = currencyText(currency, displayMode)
    val symbolAfter = currency.isSuffix == true
    val text: AnnotatedString = buildAnnotatedString {
        withStyle(SpanStyle(color = colors.textColor, fontWeight = hierarchy.weight)) { append(parts.signText(sign)) }
        if (symbol.isNotEmpty() && !symbolAfter) {
            withStyle(SpanStyle(color = colors.symbolColor, fontWeight = hierarchy.weight)) { append(symbol) }
            append(" ")
        }
        withStyle(SpanStyle(color = colors.textColor, fontWeight = hierarchy.weight)) {
            append(if (masked) MASKED_DIGITS else parts.integer)
        }
        if (!masked && parts.decimals.isNotEmpty()) {
            withStyle(SpanStyle(color = colors.decimalColor, fontWeight = hierarchy.weight)) {
                append(parts.decimalSeparator)
                append(parts.decimals)
            }
        }
        if (symbol.isNotEmpty() && symbolAfter) {
            append(" ")
            withStyle(SpanStyle(color = colors.symbolColor, fontWeight = hierarchy.weight)) { append(symbol) }
        }
        if (!suffix.isNullOrEmpty()) {
            append(" ")
            withStyle(shownSize.textStyleSuffix.textStyle.toSpanStyle().copy(color = colors.symbolColor)) {
                append(suffix)
            }
        }
    }
    val contentDescription = description(parts)
    Row(
        modifier = modifier.semantics(mergeDescendants = true) { this.contentDescription = contentDescription },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        if (logo != null) {
            Icon(
                imageVector = logo,
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier
                    .padding(end = shownSize.symbolGap.orZero())
                    .size(shownSize.simpleSize.orElse(16.dp)),
            )
        }
        AndesText(
            text = text,
            style = shownSize.textStyleSimple,
            textDecoration = if (strikethrough) TextDecoration.LineThrough else null,
            maxLines = 1,
            softWrap = false,
            onTextLayout = { layout ->
                if (autoscale && layout.didOverflowWidth && shownSize.canScaleDown()) steps++
            },
        )
        if (trailing != null) trailing()
    }
}

/** The show/hide button of the masked amounts: an eye, crossed out while the amount is hidden. */
@Composable
internal fun MoneyAmountMaskToggle(masked: Boolean, enabled: Boolean, iconSize: Dp, spacing: Dp, onToggle: () -> Unit) {
    val label = stringResource(
        if (masked) AndesComponentStringIds.andes_components_show_amount_description
        else AndesComponentStringIds.andes_components_hide_amount_description
    )
    Icon(
        imageVector = if (masked) AndesAssetIds.visibilityOff else AndesAssetIds.visibilityOn,
        contentDescription = label,
        tint = if (enabled) AndesTheme.colors.text.secondary else AndesTheme.colors.text.disabled,
        modifier = Modifier
            .padding(start = spacing)
            .size(iconSize)
            .clickable(enabled = enabled, role = Role.Button, onClick = onToggle),
    )
}

private fun Dp.orZero(): Dp = if (value.isNaN()) 0.dp else this
private fun Dp.orElse(other: Dp): Dp = if (value.isNaN()) other else this

/** The currency a custom-currency call describes: its code, symbol and number of decimals. */
internal fun customCurrency(currencyIso: String, currencySymbol: String, maxDecimals: Int, icon: ImageVector? = null) =
    CurrencyInfo(isoValue = currencyIso, symbol = currencySymbol, fractionDigits = maxDecimals, icon = icon)

/**
 * Money amount formatted with [currency] and the separators of [country]. [masked] hides the
 * digits; [autoscale] steps the size down while the amount does not fit.
 */
@Composable
fun AndesMoneyAmount(
    amount: String,
    containerModifier: Modifier = Modifier,
    currency: CurrencyInfo,
    country: CountrySeparators,
    sign: MoneyAmountSign = MoneyAmountSign.empty,
    moneyAmountSize: AndesMoneyAmountSize = AndesMoneyAmountSize.DEFAULT,
    moneyAmountHierarchy: MoneyAmountHierarchy = MoneyAmountHierarchy.DEFAULT,
    currencyDisplayMode: CurrencyDisplayMode = CurrencyDisplayMode.DEFAULT,
    moneyAmountColor: AndesMoneyAmountColor = AndesMoneyAmountColor.Unspecified,
    masked: Boolean = false,
    enabled: Boolean = true,
    strikethrough: Boolean = false,
    suffix: String? = null,
    accessibilitySuffix: String? = null,
    showZerosDecimal: Boolean = true,
    showDecimals: Boolean = true,
    autoscale: Boolean = true,
) {
    MoneyAmountLine(
        amount = amount,
        modifier = containerModifier,
        currency = currency,
        separators = country,
        decimalPlaces = currency.fractionDigits,
        sign = sign,
        size = moneyAmountSize,
        hierarchy = moneyAmountHierarchy,
        displayMode = currencyDisplayMode,
        color = moneyAmountColor,
        masked = masked,
        enabled = enabled,
        strikethrough = strikethrough,
        suffix = suffix,
        showZerosDecimal = showZerosDecimal,
        showDecimals = showDecimals,
        autoscale = autoscale,
        description = { parts ->
            moneyAmountDescription(parts, sign, currency, masked, accessibilitySuffix = accessibilitySuffix)
        },
    )
}

/**
 * Money amount given by its integer part [amount] and its [cents], with a currency of its own: ISO
 * code, symbol, separators and at most [maxDecimals] decimals.
 */
@Composable
fun AndesMoneyAmount(
    amount: String,
    cents: String,
    containerModifier: Modifier = Modifier,
    currencyIso: String,
    currencySymbol: String,
    decimalSeparator: Char = FALLBACK_DECIMAL_SEPARATOR,
    thousandsSeparator: Char = FALLBACK_THOUSANDS_SEPARATOR,
    maxDecimals: Int = -1,
    sign: MoneyAmountSign = MoneyAmountSign.empty,
    moneyAmountSize: AndesMoneyAmountSize = AndesMoneyAmountSize.DEFAULT,
    moneyAmountColor: AndesMoneyAmountColor = AndesMoneyAmountColor.Unspecified,
    moneyAmountHierarchy: MoneyAmountHierarchy = MoneyAmountHierarchy.DEFAULT,
    currencyDisplayMode: CurrencyDisplayMode = CurrencyDisplayMode.DEFAULT,
    enabled: Boolean = true,
    strikethrough: Boolean = false,
    suffix: String? = null,
    accessibilitySuffix: String? = null,
    showZerosDecimal: Boolean = true,
    showDecimals: Boolean = true,
    autoscale: Boolean = true,
    masked: Boolean = false,
) {
    val currency = remember(currencyIso, currencySymbol, maxDecimals) {
        customCurrency(currencyIso, currencySymbol, maxDecimals)
    }
    val separators = remember(decimalSeparator, thousandsSeparator) {
        CountrySeparators(decimalSeparator, thousandsSeparator)
    }
    AndesMoneyAmount(
        amount = "$amount.$cents",
        containerModifier = containerModifier,
        currency = currency,
        country = separators,
        sign = sign,
        moneyAmountSize = moneyAmountSize,
        moneyAmountHierarchy = moneyAmountHierarchy,
        currencyDisplayMode = currencyDisplayMode,
        moneyAmountColor = moneyAmountColor,
        masked = masked,
        enabled = enabled,
        strikethrough = strikethrough,
        suffix = suffix,
        accessibilitySuffix = accessibilitySuffix,
        showZerosDecimal = showZerosDecimal,
        showDecimals = showDecimals,
        autoscale = autoscale,
    )
}

/**
 * Money amount whose digits roll to the new value when [value] changes and asks to animate
 * ([MoneyAmountValue.animate]); sign, currency and suffix stay in place around the digits.
 */
@Composable
fun AndesAnimatableMoneyAmount(
    value: MoneyAmountValue,
    containerModifier: Modifier = Modifier,
    currency: CurrencyInfo,
    country: CountrySeparators,
    sign: MoneyAmountSign = MoneyAmountSign.empty,
    moneyAmountSize: AndesMoneyAmountSize = AndesMoneyAmountSize.DEFAULT,
    moneyAmountColor: AndesMoneyAmountColor = AndesMoneyAmountColor.Unspecified,
    moneyAmountHierarchy: MoneyAmountHierarchy = MoneyAmountHierarchy.DEFAULT,
    currencyDisplayMode: CurrencyDisplayMode = CurrencyDisplayMode.DEFAULT,
    enabled: Boolean = true,
    strikethrough: Boolean = false,
    suffix: String? = null,
    accessibilitySuffix: String? = null,
    showZerosDecimal: Boolean = true,
    showDecimals: Boolean = true,
    autoscale: Boolean = true,
) {
    val parts = remember(value.amount, currency, country, showDecimals, showZerosDecimal) {
        splitMoneyAmount(value.amount, currency.fractionDigits, country, showDecimals, showZerosDecimal)
    }
    var steps by remember(moneyAmountSize) { mutableIntStateOf(0) }
    val shownSize = scaledMoneyAmountSize(moneyAmountSize, steps)
    val colors = resolveMoneyAmountColor(moneyAmountColor, enabled)
    val symbol = currencyText(currency, currencyDisplayMode)
    val symbolAfter = currency.isSuffix == true
    val textStyle: AndesTextStyle = shownSize.textStyleSimple.copy(fontWeight = moneyAmountHierarchy.weight)
    val description = moneyAmountDescription(parts, sign, currency, false, accessibilitySuffix = accessibilitySuffix)
    Row(
        modifier = containerModifier
            .semantics(mergeDescendants = true) { contentDescription = description }
            .strikethrough(strikethrough, colors.textColor),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val lead = parts.signText(sign) + if (symbol.isNotEmpty() && !symbolAfter) "$symbol " else ""
        if (lead.isNotEmpty()) {
            AndesText(text = lead, style = textStyle, color = colors.symbolColor, maxLines = 1, softWrap = false)
        }
        // The decimals (with the separator before them) are the last characters of the text, so
        // the animation shows them in their own row.
        val decimalPlaces = if (parts.decimals.isEmpty()) 0 else parts.decimals.length
        AmountAnimated(
            value = AmountAnimatedValue(AnnotatedString(parts.number), parts.value, value.animate),
            structuralParams = listOf(currency, country, currencyDisplayMode, shownSize, showDecimals),
            style = textStyle,
            color = colors.textColor,
            decimalPlaces = decimalPlaces,
        )
        val trail = buildString {
            if (symbol.isNotEmpty() && symbolAfter) append(" ").append(symbol)
            if (!suffix.isNullOrEmpty()) append(" ").append(suffix)
        }
        if (trail.isNotEmpty()) {
            AndesText(
                text = trail,
                style = textStyle,
                color = colors.symbolColor,
                maxLines = 1,
                softWrap = false,
                onTextLayout = { layout ->
                    if (autoscale && layout.didOverflowWidth && shownSize.canScaleDown()) steps++
                },
            )
        }
    }
}

/**
 * Crypto money amount given by its [integer] and [decimal] parts with a currency of its own; with
 * [showLogo] the currency's image ([cryptoImageVector]) is drawn before the amount.
 */
@Composable
fun AndesMoneyAmountCrypto(
    integer: String,
    decimal: String,
    modifier: Modifier = Modifier,
    decimalSeparator: Char = FALLBACK_DECIMAL_SEPARATOR,
    thousandsSeparator: Char = FALLBACK_THOUSANDS_SEPARATOR,
    currencyIso: String,
    currencySymbol: String,
    maxDecimals: Int = -1,
    sign: MoneyAmountSign = MoneyAmountSign.empty,
    size: AndesMoneyAmountSize = AndesMoneyAmountSize.DEFAULT,
    color: AndesMoneyAmountColor = AndesMoneyAmountColor.Unspecified,
    enabled: Boolean = true,
    showStrikethrough: Boolean = false,
    autoscale: Boolean = true,
    showLogo: Boolean = true,
    cryptoImageVector: ImageVector? = null,
) {
    MoneyAmountComposables.CustomCurrencyMoneyAmount(
        integer, decimal, modifier, decimalSeparator, thousandsSeparator, currencyIso, currencySymbol,
        maxDecimals, sign, size, null, color, enabled, showStrikethrough, autoscale,
        showLogo = showLogo, cryptoImageVector = cryptoImageVector,
    )
}

/**
 * Crypto money amount "integer.decimals" in one of the known [currency] entries; with [showLogo]
 * the currency's icon is drawn before the amount.
 */
@Composable
fun AndesMoneyAmountCrypto(
    amount: String,
    modifier: Modifier = Modifier,
    currency: CurrencyInfo,
    sign: MoneyAmountSign = MoneyAmountSign.empty,
    size: AndesMoneyAmountSize = AndesMoneyAmountSize.DEFAULT,
    color: AndesMoneyAmountColor = AndesMoneyAmountColor.Unspecified,
    enabled: Boolean = true,
    showStrikethrough: Boolean = false,
    autoscale: Boolean = true,
    showLogo: Boolean = true,
) {
    MoneyAmountComposables.CurrencyMoneyAmount(
        annotatedAmount = amount,
        modifier = modifier,
        currency = currency,
        sign = sign,
        style = size,
        theme = color,
        enabled = enabled,
        showStrikethrough = showStrikethrough,
        autoscale = autoscale,
        showLogo = showLogo,
    )
}

/**
 * Crypto money amount with a show/hide button after it: [masked] hides the digits and the button
 * calls [onMaskedToggle]. Without a currency of its own the amount has no symbol, the default
 * separators and its decimals as given.
 */
@Composable
fun AndesMoneyAmountCryptoMask(
    integer: String,
    fractions: String,
    decimalSeparator: Char = CountrySeparators.DEFAULT.decimalSeparator,
    thousandsSeparator: Char = CountrySeparators.DEFAULT.thousandsSeparator,
    currencyIso: String = "",
    currencySymbol: String = "",
    maxDecimals: Int = -1,
    sign: MoneyAmountSign = MoneyAmountSign.empty,
    size: AndesMoneyAmountMaskSize = AndesMoneyAmountMaskSize.Default,
    color: AndesMoneyAmountColor = AndesMoneyAmountColor.Unspecified,
    hierarchy: MoneyAmountHierarchy = MoneyAmountHierarchy.DEFAULT,
    enabled: Boolean = true,
    strikethrough: Boolean = false,
    autoscale: Boolean = true,
    showLogo: Boolean = true,
    cryptoImageVector: ImageVector? = null,
    masked: Boolean,
    onMaskedToggle: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val currency = remember(currencyIso, currencySymbol, maxDecimals, cryptoImageVector) {
        customCurrency(currencyIso, currencySymbol, maxDecimals, cryptoImageVector)
    }
    val separators = remember(decimalSeparator, thousandsSeparator) {
        CountrySeparators(decimalSeparator, thousandsSeparator)
    }
    MoneyAmountLine(
        amount = "$integer.$fractions",
        modifier = modifier.padding(
            top = size.paddingTop.orZero(),
            bottom = size.paddingBottom.orZero(),
            start = size.paddingStart.orZero(),
            end = size.paddingEnd.orZero(),
        ),
        currency = currency,
        separators = separators,
        decimalPlaces = maxDecimals,
        sign = sign,
        size = size.andesMoneyAmountSize,
        hierarchy = hierarchy,
        displayMode = CurrencyDisplayMode.DEFAULT,
        color = color,
        masked = masked,
        enabled = enabled,
        strikethrough = strikethrough,
        suffix = null,
        showZerosDecimal = true,
        showDecimals = true,
        autoscale = autoscale,
        logo = if (showLogo) cryptoImageVector else null,
        description = { parts -> moneyAmountDescription(parts, sign, currency, masked) },
        trailing = {
            MoneyAmountMaskToggle(
                masked = masked,
                enabled = enabled,
                iconSize = size.iconSize.orElse(20.dp),
                spacing = size.iconButtonSpacing.orElse(size.innerSpacing.orZero()),
                onToggle = onMaskedToggle,
            )
        },
    )
}

/** The crypto money amount pieces: one with a currency of its own, one with a known currency. */
object MoneyAmountComposables {

    /**
     * Amount given by [fraction] (the integer part) and [cents], with its own currency ([currencyIso],
     * [currencySymbol], separators, at most [maxDecimals] decimals). [hierarchy] null keeps the
     * default weight. TalkBack reads the integer part with [amountSingularDescription] /
     * [amountPluralDescription] and the decimals with [decimalSingularDescription] /
     * [decimalPluralDescription]. With [showLogo], [cryptoImageVector] is drawn before the amount.
     */
    @Composable
    fun CustomCurrencyMoneyAmount(
        fraction: String,
        cents: String,
        modifier: Modifier = Modifier,
        decimalSeparator: Char = FALLBACK_DECIMAL_SEPARATOR,
        thousandsSeparator: Char = FALLBACK_THOUSANDS_SEPARATOR,
        currencyIso: String = "",
        currencySymbol: String = "",
        maxDecimals: Int = -1,
        sign: MoneyAmountSign = MoneyAmountSign.empty,
        style: AndesMoneyAmountSize = AndesMoneyAmountSize.DEFAULT,
        hierarchy: MoneyAmountHierarchy? = null,
        theme: AndesMoneyAmountColor = AndesMoneyAmountColor.Unspecified,
        enabled: Boolean = true,
        showStrikethrough: Boolean = false,
        autoscale: Boolean = true,
        amountSingularDescription: String? = null,
        amountPluralDescription: String? = null,
        decimalSingularDescription: String? = null,
        decimalPluralDescription: String? = null,
        showLogo: Boolean = true,
        cryptoImageVector: ImageVector? = null,
        suffix: String? = null,
    ) {
        val currency = remember(currencyIso, currencySymbol, maxDecimals, cryptoImageVector) {
            customCurrency(currencyIso, currencySymbol, maxDecimals, cryptoImageVector)
        }
        val separators = remember(decimalSeparator, thousandsSeparator) {
            CountrySeparators(decimalSeparator, thousandsSeparator)
        }
        MoneyAmountLine(
            amount = "$fraction.$cents",
            modifier = modifier,
            currency = currency,
            separators = separators,
            decimalPlaces = maxDecimals,
            sign = sign,
            size = style,
            hierarchy = hierarchy ?: MoneyAmountHierarchy.DEFAULT,
            displayMode = CurrencyDisplayMode.DEFAULT,
            color = theme,
            masked = false,
            enabled = enabled,
            strikethrough = showStrikethrough,
            suffix = suffix,
            showZerosDecimal = true,
            showDecimals = true,
            autoscale = autoscale,
            logo = if (showLogo) cryptoImageVector else null,
            description = { parts ->
                moneyAmountDescription(
                    parts, sign, currency, false,
                    amountSingularDescription, amountPluralDescription,
                    decimalSingularDescription, decimalPluralDescription,
                )
            },
        )
    }

    /**
     * Amount "integer.decimals" ([annotatedAmount]) in the known [currency], with its separators and
     * number of decimals; with [showLogo] the currency's icon is drawn before it.
     */
    @Composable
    fun CurrencyMoneyAmount(
        annotatedAmount: String,
        modifier: Modifier = Modifier,
        currency: CurrencyInfo,
        sign: MoneyAmountSign = MoneyAmountSign.empty,
        style: AndesMoneyAmountSize = AndesMoneyAmountSize.DEFAULT,
        theme: AndesMoneyAmountColor = AndesMoneyAmountColor.Unspecified,
        enabled: Boolean = true,
        showStrikethrough: Boolean = false,
        autoscale: Boolean = true,
        showLogo: Boolean = true,
        country: CountrySeparators = CountrySeparators.DEFAULT,
    ) {
        MoneyAmountLine(
            amount = annotatedAmount,
            modifier = modifier,
            currency = currency,
            separators = country,
            decimalPlaces = currency.fractionDigits,
            sign = sign,
            size = style,
            hierarchy = MoneyAmountHierarchy.DEFAULT,
            displayMode = CurrencyDisplayMode.DEFAULT,
            color = theme,
            masked = false,
            enabled = enabled,
            strikethrough = showStrikethrough,
            suffix = null,
            showZerosDecimal = true,
            showDecimals = true,
            autoscale = autoscale,
            logo = if (showLogo) currency.icon else null,
            description = { parts -> moneyAmountDescription(parts, sign, currency, false) },
        )
    }
}

/**
 * Money amount with a show/hide button after it: [masked] hides the digits and the button calls
 * [onMaskedToggle]; [trailingContent] follows the button. With [animated] the shown digits roll to a
 * new value as [AndesAnimatableMoneyAmount] does.
 */
@Composable
fun AndesMoneyAmountMask(
    amount: String,
    masked: Boolean,
    onMaskedToggle: () -> Unit,
    modifier: Modifier = Modifier,
    currency: CurrencyInfo,
    country: CountrySeparators,
    sign: MoneyAmountSign = MoneyAmountSign.empty,
    size: AndesMoneyAmountMaskSize = AndesMoneyAmountMaskSize.Default,
    hierarchy: MoneyAmountHierarchy = MoneyAmountHierarchy.DEFAULT,
    currencyDisplayMode: CurrencyDisplayMode = CurrencyDisplayMode.DEFAULT,
    color: AndesMoneyAmountColor = AndesMoneyAmountColor.Unspecified,
    enabled: Boolean = true,
    strikethrough: Boolean = false,
    suffix: String? = null,
    accessibilitySuffix: String? = null,
    showZerosDecimal: Boolean = true,
    showDecimals: Boolean = true,
    autoscale: Boolean = true,
    animated: Boolean = false,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    val paddedModifier = modifier.padding(
        top = size.paddingTop.orZero(),
        bottom = size.paddingBottom.orZero(),
        start = size.paddingStart.orZero(),
        end = size.paddingEnd.orZero(),
    )
    val toggleAndTrailing: @Composable () -> Unit = {
        MoneyAmountMaskToggle(
            masked = masked,
            enabled = enabled,
            iconSize = size.iconSize.orElse(20.dp),
            spacing = size.iconButtonSpacing.orElse(size.innerSpacing.orZero()),
            onToggle = onMaskedToggle,
        )
        if (trailingContent != null) trailingContent()
    }
    if (animated && !masked) {
        Row(modifier = paddedModifier, verticalAlignment = Alignment.CenterVertically) {
            AndesAnimatableMoneyAmount(
                value = MoneyAmountValue(amount, true),
                currency = currency,
                country = country,
                sign = sign,
                moneyAmountSize = size.andesMoneyAmountSize,
                moneyAmountColor = color,
                moneyAmountHierarchy = hierarchy,
                currencyDisplayMode = currencyDisplayMode,
                enabled = enabled,
                strikethrough = strikethrough,
                suffix = suffix,
                accessibilitySuffix = accessibilitySuffix,
                showZerosDecimal = showZerosDecimal,
                showDecimals = showDecimals,
                autoscale = autoscale,
            )
            toggleAndTrailing()
        }
    } else {
        MoneyAmountLine(
            amount = amount,
            modifier = paddedModifier,
            currency = currency,
            separators = country,
            decimalPlaces = currency.fractionDigits,
            sign = sign,
            size = size.andesMoneyAmountSize,
            hierarchy = hierarchy,
            displayMode = currencyDisplayMode,
            color = color,
            masked = masked,
            enabled = enabled,
            strikethrough = strikethrough,
            suffix = suffix,
            showZerosDecimal = showZerosDecimal,
            showDecimals = showDecimals,
            autoscale = autoscale,
            description = { parts ->
                moneyAmountDescription(parts, sign, currency, masked, accessibilitySuffix = accessibilitySuffix)
            },
            trailing = toggleAndTrailing,
        )
    }
}

/**
 * [AndesMoneyAmountMask] for an amount given by its integer part [fraction] and its [cents], with a
 * currency of its own: ISO code, symbol, separators and at most [maxDecimals] decimals.
 */
@Composable
fun AndesMoneyAmountMask(
    fraction: String,
    cents: String,
    masked: Boolean,
    onMaskedToggle: () -> Unit,
    modifier: Modifier = Modifier,
    currencyIso: String,
    currencySymbol: String,
    decimalSeparator: Char = FALLBACK_DECIMAL_SEPARATOR,
    thousandsSeparator: Char = FALLBACK_THOUSANDS_SEPARATOR,
    maxDecimals: Int = -1,
    sign: MoneyAmountSign = MoneyAmountSign.empty,
    size: AndesMoneyAmountMaskSize = AndesMoneyAmountMaskSize.Default,
    hierarchy: MoneyAmountHierarchy = MoneyAmountHierarchy.DEFAULT,
    currencyDisplayMode: CurrencyDisplayMode = CurrencyDisplayMode.DEFAULT,
    color: AndesMoneyAmountColor = AndesMoneyAmountColor.Unspecified,
    enabled: Boolean = true,
    strikethrough: Boolean = false,
    suffix: String? = null,
    accessibilitySuffix: String? = null,
    showZerosDecimal: Boolean = true,
    showDecimals: Boolean = true,
    autoscale: Boolean = true,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    val currency = remember(currencyIso, currencySymbol, maxDecimals) {
        customCurrency(currencyIso, currencySymbol, maxDecimals)
    }
    val separators = remember(decimalSeparator, thousandsSeparator) {
        CountrySeparators(decimalSeparator, thousandsSeparator)
    }
    AndesMoneyAmountMask(
        amount = "$fraction.$cents",
        masked = masked,
        onMaskedToggle = onMaskedToggle,
        modifier = modifier,
        currency = currency,
        country = separators,
        sign = sign,
        size = size,
        hierarchy = hierarchy,
        currencyDisplayMode = currencyDisplayMode,
        color = color,
        enabled = enabled,
        strikethrough = strikethrough,
        suffix = suffix,
        accessibilitySuffix = accessibilitySuffix,
        showZerosDecimal = showZerosDecimal,
        showDecimals = showDecimals,
        autoscale = autoscale,
        trailingContent = trailingContent,
    )
}
