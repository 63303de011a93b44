/*
 * Renders a money amount in two forms: a single styled text, and an animated row of prefix, number
 * and suffix. Both forms merge local defaults, a style built from the individual parameters and
 * the caller's style, then format the amount and build annotated text with an inline currency-icon
 * placeholder. They also derive a spoken description from the formatted amount. With autosize, a
 * shrink loop steps the size down until a one-line paragraph fits the box, and stores the result
 * in a size state that later text and style reads use. With masked, the amount is drawn first in a
 * row, then the caller's toggle content, which reads icon-button dimensions and strength from
 * composition locals.
 */
package com.quanerex.android.andes.components.moneyamount

import com.quanerex.android.andes.components.utils.componentName
import com.quanerex.android.andes.components.utils.ScreenDensity
import android.content.res.Resources
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.createFontFamilyResolver
import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.IconButtonDimensions
import com.quanerex.android.andes.components.button.iconbutton.LocalIconButtonConfig
import com.quanerex.android.andes.components.commons.LocalAndesStrong
import com.quanerex.android.andes.components.commons.assets.AndesMoneyAmountIcon
import com.quanerex.android.andes.components.commons.assets.hide
import com.quanerex.android.andes.components.commons.assets.show
import com.quanerex.android.andes.components.commons.country.CountrySeparators
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.moneyamount.animation.AmountAnimated
import com.quanerex.android.andes.components.moneyamount.animation.AmountAnimatedValue
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.AndesTextStyle
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.max

/**
 * Draws the amount as one annotated string through the private Content below. The autosize and
 * masked options only change which size is used and whether a mask row wraps the text.
 */
@Composable
fun MoneyAmountBase(
    amount: String,
    modifier: Modifier,
    currency: CurrencyInfo,
    country: CountrySeparators,
    sign: MoneyAmountSign,
    size: AndesMoneyAmountSize,
    currencyMode: AndesMoneyAmountCurrencyMode,
    color: AndesMoneyAmountColor,
    hierarchy: MoneyAmountHierarchy,
    style: MoneyAmountStyle,
    previous: Boolean = false,
    suffix: String? = null,
    accessibilityText: String? = null,
    showDecimals: Boolean = true,
    withCurrencyCode: Boolean = false,
    compact: Boolean = false,
    strong: Boolean = true,
    hidden: Boolean = false,
    autosize: Boolean = false,
    masked: Boolean = false,
    maskStyle: AndesMoneyAmountMaskStyle = AndesMoneyAmountMaskStyle.DEFAULT,
    maskContent: (@Composable () -> Unit)? = null,
) {
    // Keyed on every parameter it reads, so the parameter-derived style object is rebuilt only
    // when one of them changes.
    val defaultStyle = remember(sign, size, currencyMode, country, currency, color, hierarchy) {
        MoneyAmountStyle(size, hierarchy, sign, currencyMode, country, currency, color)
    }
    // The merged style is what every later step reads; the raw size, sign, currency and related
    // parameters are not read again after this point.
    val finalStyle = mergeStyles(MoneyAmountDefaults.localStyle, defaultStyle, style)
    // A null crypto flag counts as not crypto, and a null enabled flag counts as enabled.
    val isCrypto = finalStyle.currency.isCrypto ?: false
    val isEnabled = finalStyle.enabled ?: true

    val sizeTextStyle = finalStyle.size.textStyle
    // The size counts as small when its font size equals that of the small, xSmall or tiny sizes.
    // Any custom size sharing one of those font sizes therefore counts as small too.
    val isSmallSize = sizeTextStyle.style.fontSize == AndesMoneyAmountSize.small().textStyle.style.fontSize ||
        sizeTextStyle.style.fontSize == AndesMoneyAmountSize.xSmall().textStyle.style.fontSize ||
        sizeTextStyle.style.fontSize == AndesMoneyAmountSize.tiny().textStyle.style.fontSize

    // Starts at the merged size and is reset when that size changes. The autosize branch
    // overwrites it with the size the shrink loop settles on.
    val sizeState = remember(finalStyle.size) {
        mutableStateOf(finalStyle.size)
    }

    val amountFormatted = remember(
        amount,
        finalStyle.currency,
        finalStyle.country,
        showDecimals,
        isCrypto,
        compact,
        hidden,
    ) {
        // When hidden, formatting is skipped, and the literal "***" is what reaches the text
        // builder, so no digits are laid out.
        if (!hidden) {
            MoneyAmountUtils.formatAmount(amount, finalStyle.currency, finalStyle.country, showDecimals, isCrypto, compact)
        } else {
            "***"
        }
    }

    // Declared as var because the autosize branch replaces it with text rebuilt for the shrunk
    // size. Because sizeState.value is a key, a later recomposition builds it at the stored size
    // from the start.
    var amountText = remember(
        amountFormatted,
        finalStyle.currency,
        finalStyle.country,
        finalStyle.size,
        finalStyle.sign,
        finalStyle.currencyMode,
        finalStyle.hierarchy,
        finalStyle.color,
        suffix,
        withCurrencyCode,
        previous,
        compact,
        isCrypto,
        isEnabled,
        hidden,
        strong,
        sizeState.value,
    ) {
        // The last boolean before isCrypto is derived from the merged size, not from
        // sizeState.value, so it does not follow a size chosen by autosize.
        MoneyAmountUtils.buildAmountText(
            amountFormatted,
            finalStyle.currency,
            finalStyle.country,
            sizeState.value,
            finalStyle.hierarchy,
            finalStyle.sign,
            finalStyle.color,
            finalStyle.currencyMode,
            suffix,
            withCurrencyCode,
            previous,
            !isSmallSize,
            isCrypto,
            isEnabled,
            strong,
        )
    }

    // Holds the inline content that carries the currency icon for a given size. The autosize
    // branch replaces it so placeholder dimensions match the shrunk text.
    var inlineContent = remember(finalStyle.size, finalStyle.currency, withCurrencyCode, isCrypto) {
        MoneyAmountUtils.inlineContent(finalStyle.currency.icon, finalStyle.size)
    }

    // A hidden amount is announced only by the generic hidden-content string, never by its value.
    val accessibilityDescription = if (!hidden) {
        getAccessibilityDescription(
            amountFormatted,
            finalStyle.currency,
            finalStyle.country,
            finalStyle.sign,
            previous,
            accessibilityText,
            finalStyle.size,
            isCrypto,
            finalStyle.currencyMode,
        )
    } else {
        stringResource(R.string.andes_components_hidden_content_description)
    }

    // Takes the size's text style and swaps in the hierarchy's font weight. Font size, line height
    // and letter spacing still come from the merged size here.
    val weightedTextStyle = remember(sizeTextStyle, finalStyle.hierarchy.fontWeight) {
        sizeTextStyle.copy(style = sizeTextStyle.style.copy(fontWeight = finalStyle.hierarchy.fontWeight))
    }

    // A strong amount uses the color's text color; otherwise the whole amount uses its symbol
    // color.
    val textColor = if (strong) finalStyle.color.textColor else finalStyle.color.symbolColor
    val textAlign = sizeTextStyle.style.textAlign

    if (autosize) {
        BoxWithConstraints(
            modifier = modifier,
            contentAlignment = Alignment.Center,
        ) {
            // Hidden amounts are never measured: "***" keeps whatever size is already stored.
            val shrunkSize = if (!hidden) {
                val shrunk = calculateShrunkSize(
                    amountText,
                    finalStyle,
                    finalStyle.hierarchy.fontWeight,
                    inlineContent,
                    finalStyle.currency.icon,
                    amountFormatted,
                    suffix,
                    withCurrencyCode,
                    previous,
                    isCrypto,
                    isEnabled,
                    strong,
                    masked,
                )
                // Text and inline content are both replaced, so the icon placeholder in the text
                // and the content map agree on the shrunk size.
                amountText = shrunk.second
                inlineContent = MoneyAmountUtils.inlineContent(finalStyle.currency.icon, shrunk.first)
                shrunk.first
            } else {
                sizeState.value
            }
            // Stored so the copyStyle calls below and the remember blocks above read the chosen
            // size on this and later compositions.
            sizeState.value = shrunkSize

            if (masked) {
                MaskBase(
                    modifier,
                    {
                        // Font size, line height and letter spacing come from the chosen size,
                        // while the font weight from the hierarchy is kept.
                        Content(
                            amountText,
                            weightedTextStyle.copyStyle(
                                fontSize = sizeState.value.textStyle.style.fontSize,
                                lineHeight = sizeState.value.textStyle.style.lineHeight,
                                letterSpacing = sizeState.value.textStyle.style.letterSpacing,
                                textAlign = textAlign,
                            ),
                            textColor,
                            inlineContent,
                            accessibilityDescription,
                            modifier,
                            hidden,
                        )
                    },
                    strong,
                    maskStyle,
                    maskContent,
                    sizeState.value,
                )
            } else {
                Content(
                    amountText,
                    weightedTextStyle.copyStyle(
                        fontSize = sizeState.value.textStyle.style.fontSize,
                        lineHeight = sizeState.value.textStyle.style.lineHeight,
                        letterSpacing = sizeState.value.textStyle.style.letterSpacing,
                        textAlign = textAlign,
                    ),
                    textColor,
                    inlineContent,
                    accessibilityDescription,
                    modifier,
                    hidden,
                )
            }
        }
    } else {
        // Without autosize, the merged size is used unchanged and no measuring happens.
        val amountContent: @Composable () -> Unit = {
            Content(
                amountText,
                weightedTextStyle.copyStyle(textAlign = textAlign),
                textColor,
                inlineContent,
                accessibilityDescription,
                modifier,
                hidden,
            )
        }
        if (masked) {
            // The mask row sizes its toggle from the merged size, since no shrink took place.
            MaskBase(modifier, amountContent, strong, maskStyle, maskContent, finalStyle.size)
        } else {
            amountContent()
        }
    }
}

/**
 * Tags the text with the component name "AndesMoneyAmount" and sets its semantics description, so
 * the spoken text is the computed description rather than the characters of the amount.
 */
@Composable
private fun Content(
    text: AnnotatedString,
    textStyle: AndesTextStyle,
    color: Color,
    inlineContent: Map<String, InlineTextContent>,
    contentDescription: String,
    modifier: Modifier = Modifier,
    hidden: Boolean = false,
) {
    AndesText(
        text = text,
        modifier = componentName(modifier, true, "AndesMoneyAmount")
            .semantics { this.contentDescription = contentDescription },
        textStyle = textStyle,
        color = color,
        inlineContent = inlineContent,
    )
}

/**
 * Shrinks the size step by step until the text fits the available height in a single line
 * or the tiny size is reached.
 */
@Composable
fun BoxWithConstraintsScope.calculateShrunkSize(
    text: AnnotatedString,
    finalStyle: MoneyAmountStyle,
    fontWeight: FontWeight?,
    textInlineContent: Map<String, InlineTextContent>,
    icon: ImageVector?,
    amountFormatted: String,
    suffix: String?,
    withCurrencyCode: Boolean,
    previous: Boolean,
    isCrypto: Boolean,
    isEnabled: Boolean,
    strong: Boolean,
    masked: Boolean,
): Pair<AndesMoneyAmountSize, AnnotatedString> {
    // Only resultText and currentSize change per step. The measured string is always the passed
    // text, and what varies is the text style and the placeholder sizes.
    var resultText = text
    var currentSize = finalStyle.size
    // Placeholders come from the text's string annotations whose item is a key of the inline
    // content. The paragraph reserves icon space from these, not from the map itself.
    var textPlaceholders = placeholders(text, textInlineContent)
    // Width available to the text is the box width minus the toggle button width for the current
    // size. For example, a 300 px box with a 48 px button leaves 252 px. A 30 px box leaves max(0,
    // -18) = 0.
    val measure: @Composable () -> Paragraph = {
        // The mask toggle button takes part of the available width
        val iconButtonWidth = if (masked) {
            ScreenDensity.toPx(getIconButtonSize(AndesMoneyAmountMaskSize.convertToMaskSize(currentSize.key))).toInt()
        } else {
            0
        }
        Paragraph(
            text = text.text,
            style = currentSize.textStyle.style.copy(fontWeight = fontWeight),
            constraints = constraints.copy(
                minWidth = 0,
                maxWidth = max(0, constraints.maxWidth - iconButtonWidth),
                minHeight = 0,
            ),
            density = LocalDensity.current,
            fontFamilyResolver = createFontFamilyResolver(LocalContext.current),
            placeholders = textPlaceholders,
            maxLines = 1,
        )
    }
    // maxLines = 1 makes didExceedMaxLines report text too wide for one line, while the height
    // check covers text too tall for the box.
    var paragraph = measure()
    val density = LocalDensity.current
    // Loops while the text does not fit and the size key is not "tiny". A starting size of tiny is
    // returned at once, even if it overflows. An unbounded maxHeight turns this into a width-only
    // check.
    while (!(with(density) { paragraph.height.toDp() } <= maxHeight && !paragraph.didExceedMaxLines ||
            currentSize.key == "tiny")
    ) {
        // The loop ends only on a fit or on the key "tiny", so the chain of getNextSize results
        // must reach that key.
        currentSize = currentSize.getNextSize(currentSize.key)
        // Placeholders are rebuilt from the inline content of the new size, so the icon shrinks
        // along with the text.
        textPlaceholders = placeholders(text, MoneyAmountUtils.inlineContent(icon, currentSize))
        // The text is rebuilt per step so the returned text carries the styling of the size it was
        // measured at. Here the flag passed before isCrypto is false only at tiny.
        resultText = MoneyAmountUtils.buildAmountText(
            amountFormatted,
            finalStyle.currency,
            finalStyle.country,
            currentSize,
            finalStyle.hierarchy,
            finalStyle.sign,
            finalStyle.color,
            finalStyle.currencyMode,
            suffix,
            withCurrencyCode,
            previous,
            currentSize.key != "tiny",
            isCrypto,
            isEnabled,
            strong,
        )
        paragraph = measure()
    }
    // The size that ended the loop, paired with the text built for it. If no step ran, this is the
    // input size and the input text.
    return Pair(currentSize, resultText)
}

/**
 * Same as [calculateShrunkSize], measuring prefix, amount and suffix together and returning
 * them rebuilt for the resulting size.
 */
@Composable
fun BoxWithConstraintsScope.calculateShrunkSizeForAnimatable(
    amountAnnotatedString: AnnotatedString,
    prefixAnnotatedString: AnnotatedString,
    suffixAnnotatedString: AnnotatedString,
    finalStyle: MoneyAmountStyle,
    fontWeight: FontWeight?,
    textInlineContent: Map<String, InlineTextContent>,
    icon: ImageVector?,
    amountFormatted: String,
    suffix: String?,
    withCurrencyCode: Boolean,
    previous: Boolean,
    isCrypto: Boolean,
    isEnabled: Boolean,
    strong: Boolean,
    masked: Boolean,
): Pair<AndesMoneyAmountSize, AnimatedAmountParts> {
    var amountText = amountAnnotatedString
    var prefixText = prefixAnnotatedString
    var suffixText = suffixAnnotatedString
    var currentSize = finalStyle.size
    // The three parts are joined so the whole amount is measured as one line, as it will appear
    // side by side in the row.
    val text = buildAnnotatedString {
        append(prefixAnnotatedString)
        append(amountAnnotatedString)
        append(suffixAnnotatedString)
    }
    // As in calculateShrunkSize, the measured string stays this joined text, and only style and
    // placeholder sizes change per step.
    var textPlaceholders = placeholders(text, textInlineContent)
    val measure: @Composable () -> Paragraph = {
        // The mask toggle button takes part of the available width
        val iconButtonWidth = if (masked) {
            ScreenDensity.toPx(getIconButtonSize(AndesMoneyAmountMaskSize.convertToMaskSize(currentSize.key))).toInt()
        } else {
            0
        }
        Paragraph(
            text = text.text,
            style = currentSize.textStyle.style.copy(fontWeight = fontWeight),
            constraints = constraints.copy(
                minWidth = 0,
                maxWidth = max(0, constraints.maxWidth - iconButtonWidth),
                minHeight = 0,
            ),
            density = LocalDensity.current,
            fontFamilyResolver = createFontFamilyResolver(LocalContext.current),
            placeholders = textPlaceholders,
            maxLines = 1,
        )
    }
    var paragraph = measure()
    val density = LocalDensity.current
    while (!(with(density) { paragraph.height.toDp() } <= maxHeight && !paragraph.didExceedMaxLines ||
            currentSize.key == "tiny")
    ) {
        currentSize = currentSize.getNextSize(currentSize.key)
        textPlaceholders = placeholders(text, MoneyAmountUtils.inlineContent(icon, currentSize))
        // Only the number and suffix builders take the size. The prefix is rebuilt with the same
        // arguments each step.
        amountText = MoneyAmountUtils.buildNumberText(
            amountFormatted,
            finalStyle.country,
            currentSize,
            isCrypto,
            previous,
            finalStyle.hierarchy,
            currentSize.key != "tiny",
        )
        prefixText = MoneyAmountUtils.buildCurrencySign(
            finalStyle.currency,
            finalStyle.sign,
            finalStyle.currencyMode,
            withCurrencyCode,
            previous,
            isCrypto,
        )
        suffixText = MoneyAmountUtils.buildSuffixText(
            suffix,
            currentSize,
            finalStyle.hierarchy,
            finalStyle.color,
            isEnabled,
            strong,
        )
        paragraph = measure()
    }
    // The parts are always in the order prefix, amount, suffix. AnimatedMoneyAmountBase reads them
    // back by index 0, 1 and 2.
    return Pair(currentSize, AnimatedAmountParts(listOf(prefixText, amountText, suffixText)))
}

/**
 * The animated variant keeps prefix, number and suffix as separate annotated strings, so only the
 * number goes through the animation.
 */
@Composable
fun AnimatedMoneyAmountBase(
    value: MoneyAmountValue,
    modifier: Modifier,
    currency: CurrencyInfo,
    country: CountrySeparators,
    sign: MoneyAmountSign,
    size: AndesMoneyAmountSize,
    color: AndesMoneyAmountColor,
    hierarchy: MoneyAmountHierarchy,
    currencyMode: AndesMoneyAmountCurrencyMode,
    style: MoneyAmountStyle,
    strong: Boolean,
    previous: Boolean,
    suffix: String?,
    accessibilityText: String?,
    showDecimals: Boolean,
    withCurrencyCode: Boolean,
    compact: Boolean,
    hidden: Boolean,
    autosize: Boolean,
    masked: Boolean,
    maskStyle: AndesMoneyAmountMaskStyle = AndesMoneyAmountMaskStyle.DEFAULT,
    maskContent: (@Composable () -> Unit)? = null,
) {
    val defaultStyle = remember(size, sign, currencyMode, country, currency, hierarchy, color) {
        MoneyAmountStyle(size, hierarchy, sign, currencyMode, country, currency, color)
    }
    val finalStyle = mergeStyles(MoneyAmountDefaults.localStyle, defaultStyle, style)
    val isCrypto = finalStyle.currency.isCrypto ?: false
    val isEnabled = finalStyle.enabled ?: true

    val sizeTextStyle = finalStyle.size.textStyle
    val isSmallSize = sizeTextStyle.style.fontSize == AndesMoneyAmountSize.small().textStyle.style.fontSize ||
        sizeTextStyle.style.fontSize == AndesMoneyAmountSize.xSmall().textStyle.style.fontSize ||
        sizeTextStyle.style.fontSize == AndesMoneyAmountSize.tiny().textStyle.style.fontSize

    // Not keyed on hidden: hiding is handled later in Content, which shows "***" instead of the
    // animated number.
    val amountFormatted = remember(
        value.amount,
        finalStyle.currency,
        finalStyle.country,
        showDecimals,
        isCrypto,
        compact,
    ) {
        MoneyAmountUtils.formatAmount(value.amount, finalStyle.currency, finalStyle.country, showDecimals, isCrypto, compact)
    }

    // The currency sign takes no size argument, so size changes do not rebuild it.
    var prefixText = remember(
        finalStyle.currency,
        finalStyle.sign,
        finalStyle.currencyMode,
        withCurrencyCode,
        previous,
        isCrypto,
    ) {
        MoneyAmountUtils.buildCurrencySign(
            finalStyle.currency,
            finalStyle.sign,
            finalStyle.currencyMode,
            withCurrencyCode,
            previous,
            isCrypto,
        )
    }

    var suffixText = remember(
        suffix,
        finalStyle.hierarchy,
        finalStyle.color,
        finalStyle.size,
        finalStyle.sign,
        isEnabled,
        strong,
    ) {
        MoneyAmountUtils.buildSuffixText(suffix, finalStyle.size, finalStyle.hierarchy, finalStyle.color, isEnabled, strong)
    }

    // Size-dependent number text. The flag passed before the hierarchy is again derived from the
    // merged size.
    var numberText = remember(
        amountFormatted,
        finalStyle.country,
        finalStyle.hierarchy,
        finalStyle.size,
        compact,
        isCrypto,
        previous,
        isSmallSize,
    ) {
        MoneyAmountUtils.buildNumberText(
            amountFormatted,
            finalStyle.country,
            finalStyle.size,
            isCrypto,
            previous,
            finalStyle.hierarchy,
            !isSmallSize,
        )
    }

    var inlineContent = remember(finalStyle.size, finalStyle.currency, withCurrencyCode, isCrypto) {
        MoneyAmountUtils.inlineContent(finalStyle.currency.icon, finalStyle.size)
    }

    val accessibilityDescription = getAccessibilityDescription(
        amountFormatted,
        finalStyle.currency,
        finalStyle.country,
        finalStyle.sign,
        previous,
        accessibilityText,
        finalStyle.size,
        isCrypto,
        finalStyle.currencyMode,
    )

    val weightedTextStyle = remember(sizeTextStyle, finalStyle.hierarchy.fontWeight) {
        sizeTextStyle.copy(style = sizeTextStyle.style.copy(fontWeight = finalStyle.hierarchy.fontWeight))
    }
    // Remembered without keys, so it lives as long as this call site. The autosize branch is what
    // writes a new value into it.
    val sizeState = remember {
        mutableStateOf(finalStyle.size)
    }

    val textColor = if (strong) finalStyle.color.textColor else finalStyle.color.symbolColor
    val suffixColor = if (strong) finalStyle.color.suffixColor else finalStyle.color.symbolColor

    if (autosize) {
        // The box carries the component name and the spoken description. Inside, it only runs the
        // shrink calculation; the visible amount is emitted after it.
        BoxWithConstraints(
            modifier = componentName(modifier, true, "AndesMoneyAmount")
                .semantics { contentDescription = accessibilityDescription },
            contentAlignment = Alignment.Center,
        ) {
            // Hidden amounts keep the stored size, since the shrink is skipped for them.
            sizeState.value = if (!hidden) {
                val shrunk = calculateShrunkSizeForAnimatable(
                    numberText,
                    prefixText,
                    suffixText,
                    finalStyle,
                    finalStyle.hierarchy.fontWeight,
                    inlineContent,
                    finalStyle.currency.icon,
                    amountFormatted,
                    suffix,
                    withCurrencyCode,
                    previous,
                    isCrypto,
                    isEnabled,
                    strong,
                    masked,
                )
                // Parts come back as prefix, number, suffix; see calculateShrunkSizeForAnimatable.
                prefixText = shrunk.second.parts[0]
                numberText = shrunk.second.parts[1]
                suffixText = shrunk.second.parts[2]
                inlineContent = MoneyAmountUtils.inlineContent(finalStyle.currency.icon, shrunk.first)
                shrunk.first
            } else {
                sizeState.value
            }
        }

        // Built after the box, so it reads the size written by the shrink step, with the hierarchy
        // weight kept from weightedTextStyle.
        val shrunkTextStyle = weightedTextStyle.copyStyle(
            fontSize = sizeState.value.textStyle.style.fontSize,
            lineHeight = sizeState.value.textStyle.style.lineHeight,
            letterSpacing = sizeState.value.textStyle.style.letterSpacing,
            textAlign = sizeTextStyle.style.textAlign,
        )
        // Number and suffix are rebuilt here from sizeState.value rather than taken from the
        // shrunk vars. The prefix comes from the shrink result.
        val amountContent: @Composable () -> Unit = {
            Content(
                value,
                prefixText,
                MoneyAmountUtils.buildNumberText(
                    amountFormatted,
                    finalStyle.country,
                    sizeState.value,
                    isCrypto,
                    previous,
                    finalStyle.hierarchy,
                    !isSmallSize,
                ),
                MoneyAmountUtils.buildSuffixText(
                    suffix,
                    sizeState.value,
                    finalStyle.hierarchy,
                    finalStyle.color,
                    isEnabled,
                    strong,
                ),
                hidden,
                compact,
                previous,
                showDecimals,
                shrunkTextStyle,
                finalStyle,
                textColor,
                suffixColor,
                inlineContent,
                accessibilityDescription,
                isCrypto,
                modifier,
            )
        }
        if (masked) {
            MaskBase(modifier, amountContent, strong, maskStyle, maskContent, sizeState.value)
        } else {
            amountContent()
        }
    } else {
        // Without autosize, the remembered texts and the unshrunk style are used directly.
        val amountContent: @Composable () -> Unit = {
            Content(
                value,
                prefixText,
                numberText,
                suffixText,
                hidden,
                compact,
                previous,
                showDecimals,
                weightedTextStyle,
                finalStyle,
                textColor,
                suffixColor,
                inlineContent,
                accessibilityDescription,
                isCrypto,
                modifier,
            )
        }
        if (masked) {
            MaskBase(modifier, amountContent, strong, maskStyle, maskContent, finalStyle.size)
        } else {
            amountContent()
        }
    }
}

/**
 * Lays out prefix, number and suffix in one row under a single semantics description, so assistive
 * tools read the computed description instead of each piece.
 */
@Composable
fun Content(
    value: MoneyAmountValue,
    prefixAnnotatedString: AnnotatedString,
    numberAnnotatedString: AnnotatedString,
    suffixAnnotatedString: AnnotatedString,
    hidden: Boolean,
    compact: Boolean,
    previous: Boolean,
    showDecimals: Boolean,
    textStyle: AndesTextStyle,
    style: MoneyAmountStyle,
    color: Color,
    suffixColor: Color,
    inlineContent: Map<String, InlineTextContent>,
    contentDescription: String,
    isCrypto: Boolean,
    modifier: Modifier = Modifier,
) {
    // BigDecimal(value.amount) requires a plain decimal string such as "1234.56". A string like
    // "1.234,56" or an empty string throws NumberFormatException here and again below.
    val decimalPlaces = remember(value.amount, style.currency.decimalPlaces, showDecimals, isCrypto, compact) {
        MoneyAmountUtils.decimalPlaces(
            BigDecimal(value.amount),
            style.currency.decimalPlaces,
            showDecimals,
            isCrypto,
            compact,
        )
    }

    // The row repeats the component-name tag and the description, so the spoken text covers all
    // three parts.
    Row(
        modifier = componentName(modifier, true, "AndesMoneyAmount")
            .semantics { this.contentDescription = contentDescription },
    ) {
        AndesText(
            text = prefixAnnotatedString,
            textStyle = textStyle,
            color = color,
            inlineContent = inlineContent,
        )
        // Only the number is hidden; prefix and suffix still render around the "***".
        if (hidden) {
            AndesText(
                text = "***",
                textStyle = textStyle,
                color = color,
            )
        } else {
            // The animated number gets the prebuilt number text, the parsed amount, and
            // value.isOldAmount, together with the decimal count computed above.
            AmountAnimated(
                AmountAnimatedValue(numberAnnotatedString, BigDecimal(value.amount), value.isOldAmount),
                listOf(compact, style, previous, showDecimals),
                textStyle,
                color,
                decimalPlaces,
            )
        }
        // Suffix color differs from the amount color only when strong is true; otherwise both are
        // the symbol color.
        AndesText(
            text = suffixAnnotatedString,
            textStyle = textStyle,
            color = suffixColor,
            inlineContent = inlineContent,
        )
    }
}

/**
 * The amount is always drawn first. The spacer and the caller's toggle are added only when
 * maskContent is non-null.
 */
@Composable
fun MaskBase(
    modifier: Modifier,
    moneyAmount: @Composable () -> Unit,
    strong: Boolean,
    style: AndesMoneyAmountMaskStyle,
    maskContent: (@Composable () -> Unit)?,
    size: AndesMoneyAmountSize? = AndesMoneyAmountSize.DEFAULT,
) {
    Row(
        modifier = componentName(modifier, true, "AndesMoneyAmountMask"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        moneyAmount()
        if (maskContent != null) {
            // size is force-unwrapped, so passing null together with a non-null maskContent
            // throws.
            var maskSize = AndesMoneyAmountMaskSize.convertToMaskSize(size!!.key)
            // The mask size follows the amount size. When the conversion yields DEFAULT, the mask
            // style's own mask size is used instead.
            if (maskSize == AndesMoneyAmountMaskSize.DEFAULT) {
                maskSize = style.maskSize
            }
            Spacer(modifier = Modifier.width(maskSize.spacerSize))
            val iconButtonConfig = LocalIconButtonConfig.current
            // Toggle dimensions come entirely from the chosen mask size and reach the caller's
            // content through LocalIconButtonConfig.
            val dimensions = IconButtonDimensions(
                maskSize.width,
                maskSize.height,
                maskSize.iconSize,
                maskSize.horizontalPadding,
                maskSize.verticalPadding,
                maskSize.shape,
                maskSize.minWidth,
                maskSize.minHeight,
            )
            // Inside maskContent, icon buttons read these dimensions and the mask hierarchy, and
            // read the strong flag through LocalAndesStrong.
            CompositionLocalProvider(
                LocalIconButtonConfig provides iconButtonConfig.copyWith(style.iconButtonHierarchy, dimensions),
                LocalAndesStrong provides strong,
            ) {
                maskContent()
            }
        }
    }
}

/**
 * Assembles "sign integer currency decimals extra", then trims the result. For example, with no
 * sign and no extra text, " 3 Pesos " becomes "3 Pesos".
 */
@Composable
private fun getAccessibilityDescription(
    amount: String,
    currencyInfo: CurrencyInfo,
    countryInfo: CountrySeparators,
    sign: MoneyAmountSign,
    previous: Boolean,
    accessibilityText: String?,
    size: AndesMoneyAmountSize,
    isCrypto: Boolean,
    currencyMode: AndesMoneyAmountCurrencyMode,
): String {
    val context = LocalContext.current
    // Both ISO currency modes count as ISO. That turns off the forced "Peso"/"Pesos" wording
    // below.
    val isIsoMode = currencyMode == AndesMoneyAmountCurrencyMode.ISO ||
        currencyMode == AndesMoneyAmountCurrencyMode.ISO_SYMBOL
    return remember(amount, currencyInfo, countryInfo, size, previous, accessibilityText, isIsoMode, isCrypto) {
        // previous takes precedence over the sign. Any sign symbol other than "+" or "-" adds no
        // spoken sign word.
        val signDescription = if (previous) {
            context.resources.getString(R.string.andes_components_amount_previous_accessibility)
        } else if (sign.symbol == "+") {
            context.resources.getString(R.string.andes_components_amount_positive_accessibility)
        } else if (sign.symbol == "-") {
            context.resources.getString(R.string.andes_components_amount_negative_accessibility)
        } else {
            ""
        }

        // The first element of the split is treated as the integer part and the second as the
        // decimal part, split on the country's decimal separator.
        val splitAmount = AmountSplitter.split(amount, countryInfo.decimalSeparator)
        val integerPart = splitAmount.first

        // Resources may be missing for some currencies, so fall back to generic names
        val currencyName = try {
            // A missing name resource yields "Peso" or "Pesos" instead of an exception.
            context.resources.getString(currencyInfo.nameSingular)
        } catch (e: Resources.NotFoundException) {
            "Peso"
        }
        val currencyNamePlural = try {
            context.resources.getString(currencyInfo.namePlural)
        } catch (e: Resources.NotFoundException) {
            "Pesos"
        }

        // For a non-crypto amount, an integer part of exactly "1" uses the localized "one" string.
        // A grouped value such as "1.000" is not "1" and is spoken as written.
        val integerWords = if (integerPart == "1" && !isCrypto) {
            context.resources.getString(R.string.andes_components_amount_one)
        } else {
            integerPart
        }

        // The currency counts as a peso when its singular name contains "peso", ignoring case. For
        // example, a name "Peso argentino" with integer part "3" outside ISO modes is spoken as
        // "Pesos", not as the plural resource.
        val isPeso = currencyName.lowercase(Locale.ROOT).contains("Peso".lowercase(Locale.ROOT))
        val currencyWord = if (isPeso && !isIsoMode && integerPart == "1") {
            "Peso"
        } else if (isPeso && !isIsoMode && integerPart != "1") {
            "Pesos"
        } else if (integerPart == "1") {
            currencyName
        } else {
            currencyNamePlural
        }

        // Crypto amounts put the currency code before the number, giving "<code> 3". Other amounts
        // put the number first, giving "3 Pesos".
        val integerDescription = "${currencyInfo.code} $integerWords".takeIf { isCrypto }
            ?: "$integerWords $currencyWord"

        val decimalPart = splitAmount.second
        // An empty decimal part adds nothing, so amounts formatted without decimals stop after the
        // currency word.
        val decimalDescription = if (decimalPart.length > 0) {
            val centName = try {
                context.resources.getString(currencyInfo.centSingular)
            } catch (e: Resources.NotFoundException) {
                "Centavo"
            }
            val centNamePlural = try {
                context.resources.getString(currencyInfo.centPlural)
            } catch (e: Resources.NotFoundException) {
                "Centavos"
            }
            // Crypto decimals are appended directly after the separator. Otherwise, toInt drops
            // leading zeros, so "01" takes the singular cent name and "50" the plural one. A
            // non-digit decimal part makes toInt throw.
            if (isCrypto) {
                "${countryInfo.decimalSeparator}$decimalPart"
            } else if (decimalPart.toInt().toString() == "1") {
                " ${context.resources.getString(R.string.andes_components_amount_with_accessibility)} " +
                    context.resources.getString(R.string.andes_components_amount_one) + " $centName"
            } else {
                " ${context.resources.getString(R.string.andes_components_amount_with_accessibility)} " +
                    decimalPart + " $centNamePlural"
            }
        } else {
            ""
        }

        // A null accessibility text adds nothing. The trim on the next line then removes the
        // trailing space left behind.
        val extraDescription = if (accessibilityText == null) "" else accessibilityText
        "$signDescription $integerDescription$decimalDescription $extraDescription".trim()
    }
}

/**
 * A masked state offers the show icon and show description; an unmasked state offers hide. The
 * icon's own description is null because the button already carries one.
 */
@Composable
fun IconButtonDefault(
    isMasked: Boolean,
    onToggle: () -> Unit,
) {
    val description = if (isMasked) {
        stringResource(R.string.andes_components_show_amount_description)
    } else {
        stringResource(R.string.andes_components_hide_amount_description)
    }

    AndesIconButton(onToggle, description) {
        AndesIcon(
            if (isMasked) AndesMoneyAmountIcon.show() else AndesMoneyAmountIcon.hide(),
            null,
        )
    }
}

/**
 * Keeps only annotations whose item is a key of the inline content, and places each one's
 * placeholder over the same start and end range. Since the filter only keeps present keys, the map
 * lookup finds every one.
 */
@Composable
private fun placeholders(
    text: AnnotatedString,
    inlineContent: Map<String, InlineTextContent>,
): List<AnnotatedString.Range<Placeholder>> =
    text.getStringAnnotations(0, text.length)
        .filter { inlineContent.containsKey(it.item) }
        .map { AnnotatedString.Range(inlineContent[it.item]!!.placeholder, it.start, it.end) }
