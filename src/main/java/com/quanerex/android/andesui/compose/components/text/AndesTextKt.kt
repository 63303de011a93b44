package com.quanerex.android.andesui.compose.components.text

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.quanerex.android.andesui.compose.components.common.LinksWithListener
import com.quanerex.android.andesui.compose.components.theme.AndesTheme
import com.quanerex.android.andesui.compose.components.theme.colors.LocalAndesColors
import com.quanerex.android.andesui.compose.components.utils.addLink
import com.quanerex.android.andesui.compose.components.utils.createLinkAccessibilityActions
import com.quanerex.android.andesui.compose.components.utils.toValidRanges

/**
 * CompositionLocal object used to access Text default properties
 */
public val LocalTextStyle: ProvidableCompositionLocal<TextStyle> =
    compositionLocalOf { TextStyle.Default }

/**
 * CompositionLocal object used to access Text default spacing
 */
public val LocalTextSpacing: ProvidableCompositionLocal<AndesTextSpacing> =
    compositionLocalOf { AndesTextSpacing.Default }

/**
 * Component that shows text with the indicated properties
 *
 * @param text The text to be displayed.
 * @param modifier Modify element from the parent.
 * @param style Text properties to use.
 * @param color Text color. It has priority over the color of the style.
 * @param fontSize The size of glyphs to use when painting the text. It has priority over fontSize on style
 * @param fontWeight The typeface thickness to use when painting the text. It has priority over fontWeight on style
 * @param fontFamily The font family to be used when rendering the text. It has priority over fontFamily on style
 * @param letterSpacing The amount of space to add between each letter. It has priority over letterSpacing on style
 * @param textDecoration The decorations to paint on the text. It has priority over textDecoration on style
 * @param align The alignment of the text within the lines of the paragraph. It has priority over textAlign on style
 * @param lineHeight Line height for the Paragraph in [TextUnit] unit, e.g. SP or EM. It has priority over lineHeight on style
 * @param onTextLayout Callback that is executed when a new text layout is calculated.
 * @param overflow How visual overflow should be handled.
 * @param softWrap Whether the text should break at soft line breaks.
 * @param maxLines An optional maximum number of lines for the text to span, wrapping if necessary.
 * @param minLines The minimum height in terms of minimum number of visible lines.
 */

@Composable
public fun AndesText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    align: TextAlign = TextAlign.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    // This is read once per composition. Because LocalTextSpacing uses compositionLocalOf, a new
    // provided spacing recomposes this text. Without a provider, the default AndesTextSpacing() is
    // used.
    val currentTextSpacing = LocalTextSpacing.current
    // The colour precedence is: an explicit color first, then style.color, then the current
    // LocalAndesColors value. Color.Unspecified marks "not given" at each step.
    val currentColor = if (color != Color.Unspecified) {
        color
    } else {
        if (style.color != Color.Unspecified) {
            style.color
        } else {
            LocalAndesColors.current
        }
    }

    // merge only takes the argument's specified fields. Null and Unspecified values leave the
    // style's own values, so an explicit parameter overrides the style only when given. Example:
    // style fontSize 14.sp with fontSize Unspecified gives 14.sp, and fontSize 16.sp gives 16.sp.
    val mergedStyle = style.merge(
        TextStyle(
            color = currentColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = align,
            lineHeight = lineHeight,
        ),
    )

    // Spacing is applied to the caller's modifier first, and the result is then passed on together
    // with the "AndesText" label.
    val modifiersWithLabel = modifier
        .textAlignPadding(currentTextSpacing.width, currentTextSpacing.height)
        .testTag("AndesText")

    // The arguments are positional and must follow BasicText's parameter order. maxLines and
    // minLines are both Int, so swapping them would still compile.
    BasicText(
        text,
        modifiersWithLabel,
        mergedStyle,
        onTextLayout,
        overflow,
        softWrap,
        maxLines,
        minLines,
    )
}

/**
 * Component that shows text with the indicated properties
 *
 * @param text The text to be displayed.
 * @param modifier Modify element from the parent.
 * @param style Text properties to use.
 * @param color Text color. It has priority over the color of the style.
 * @param fontSize The size of glyphs to use when painting the text. It has priority over fontSize on style
 * @param fontWeight The typeface thickness to use when painting the text. It has priority over fontWeight on style
 * @param fontFamily The font family to be used when rendering the text. It has priority over fontFamily on style
 * @param letterSpacing The amount of space to add between each letter. It has priority over letterSpacing on style
 * @param textDecoration The decorations to paint on the text. It has priority over textDecoration on style
 * @param align The alignment of the text within the lines of the paragraph. It has priority over textAlign on style
 * @param lineHeight Line height for the Paragraph in [TextUnit] unit, e.g. SP or EM. It has priority over lineHeight on style
 * @param onTextLayout Callback that is executed when a new text layout is calculated.
 * @param overflow How visual overflow should be handled.
 * @param softWrap Whether the text should break at soft line breaks.
 * @param maxLines An optional maximum number of lines for the text to span, wrapping if necessary.
 * @param minLines The minimum height in terms of minimum number of visible lines.
 * @param inlineContent A map that stores composables that replaces certain ranges of the text. It's widely used to insert images and icon into the text.
 */

@Composable
public fun AndesText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    align: TextAlign = TextAlign.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
) {
    // Same spacing, colour and merge rules as the String overload. This overload also forwards
    // inlineContent.
    val currentTextSpacing = LocalTextSpacing.current

    // Explicit color, then style.color, then the current LocalAndesColors value. Color.Unspecified
    // counts as not given.
    val currentColor = if (color != Color.Unspecified) {
        color
    } else {
        if (style.color != Color.Unspecified) {
            style.color
        } else {
            LocalAndesColors.current
        }
    }

    // Null and Unspecified arguments keep the style's values, and only the given parameters
    // override them.
    val mergedStyle = style.merge(
        TextStyle(
            color = currentColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = align,
            lineHeight = lineHeight,
        ),
    )

    val modifiersWithLabel = modifier
        .textAlignPadding(currentTextSpacing.width, currentTextSpacing.height)
        .testTag("AndesText")

    // The arguments are positional in BasicText's order. inlineContent keys are matched against
    // inline-content annotations in text.
    BasicText(
        text,
        modifiersWithLabel,
        mergedStyle,
        onTextLayout,
        overflow,
        softWrap,
        maxLines,
        minLines,
        inlineContent,
    )
}

/**
 * Component that shows text with the indicated properties
 *
 * @param text The text to be displayed.
 * @param modifier Modify element from the parent.
 * @param style Text properties to use.
 * @param color Text color. It has priority over the color of the style.
 * @param fontSize The size of glyphs to use when painting the text. It has priority over fontSize on style
 * @param fontWeight The typeface thickness to use when painting the text. It has priority over fontWeight on style
 * @param fontFamily The font family to be used when rendering the text. It has priority over fontFamily on style
 * @param letterSpacing The amount of space to add between each letter. It has priority over letterSpacing on style
 * @param textDecoration The decorations to paint on the text. It has priority over textDecoration on style
 * @param align The alignment of the text within the lines of the paragraph. It has priority over textAlign on style
 * @param lineHeight Line height for the Paragraph in [TextUnit] unit, e.g. SP or EM. It has priority over lineHeight on style
 * @param onTextLayout Callback that is executed when a new text layout is calculated.
 * @param overflow How visual overflow should be handled.
 * @param softWrap Whether the text should break at soft line breaks.
 * @param maxLines An optional maximum number of lines for the text to span, wrapping if necessary.
 * @param minLines The minimum height in terms of minimum number of visible lines.
 * @param inlineContent A map that stores composables that replaces certain ranges of the text. It's widely used to insert images and icon into the text.
 */

@Deprecated(
    message = "AndesText constructors with  nullable TextAlign are deprecated.",
    level = DeprecationLevel.HIDDEN
)
/**
 * HIDDEN removes this overload from source resolution, so calls with a non-null TextAlign pick the
 * non-deprecated overload. The compiled function is still emitted for callers already built
 * against it.
 */
@Composable
public fun AndesText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    align: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
) {

    // Spacing comes from LocalTextSpacing, or from AndesTextSpacing() when nothing is provided.
    val currentTextSpacing = LocalTextSpacing.current

    val currentColor = if (color != Color.Unspecified) {
        color
    } else {
        if (style.color != Color.Unspecified) {
            style.color
        } else {
            LocalAndesColors.current
        }
    }

    // A null align is mapped to TextAlign.Unspecified, so style.textAlign is kept. This matches
    // the non-deprecated overload, whose default is Unspecified.
    val mergedStyle = style.merge(
        TextStyle(
            color = currentColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = align ?: TextAlign.Unspecified,
            lineHeight = lineHeight,
        ),
    )

    // Spacing is applied before labelling, in the same order as the other overloads.
    val modifiersWithLabel = modifier
        .textAlignPadding(currentTextSpacing.width, currentTextSpacing.height)
        .testTag("AndesText")

    BasicText(
        text,
        modifiersWithLabel,
        mergedStyle,
        onTextLayout,
        overflow,
        softWrap,
        maxLines,
        minLines,
        inlineContent
    )
}

/**
 * Component that shows text with the indicated properties
 *
 * @param text The text to be displayed.
 * @param modifier Modify element from the parent.
 * @param style Text properties to use.
 * @param color Text color. It has priority over the color of the style.
 * @param fontSize The size of glyphs to use when painting the text. It has priority over fontSize on style
 * @param fontWeight The typeface thickness to use when painting the text. It has priority over fontWeight on style
 * @param fontFamily The font family to be used when rendering the text. It has priority over fontFamily on style
 * @param letterSpacing The amount of space to add between each letter. It has priority over letterSpacing on style
 * @param textDecoration The decorations to paint on the text. It has priority over textDecoration on style
 * @param align The alignment of the text within the lines of the paragraph. It has priority over textAlign on style
 * @param lineHeight Line height for the Paragraph in [TextUnit] unit, e.g. SP or EM. It has priority over lineHeight on style
 * @param onTextLayout Callback that is executed when a new text layout is calculated.
 * @param overflow How visual overflow should be handled.
 * @param softWrap Whether the text should break at soft line breaks.
 * @param maxLines An optional maximum number of lines for the text to span, wrapping if necessary.
 * @param minLines The minimum height in terms of minimum number of visible lines.
 * @param links Contains the list of links to be found on the text and the function to be called on click.
 * @param linkColor Color that will be assigned to the link text.
 */
@OptIn(ExperimentalTextApi::class)
@Composable
public fun AndesText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    align: TextAlign = TextAlign.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    links: LinksWithListener? = null,
    linkColor: Color = Color.Unspecified,
) {
    // Spacing and colour resolution match the overloads without links. Only link handling differs
    // here.
    val currentTextSpacing = LocalTextSpacing.current

    val currentColor = if (color != Color.Unspecified) {
        color
    } else {
        if (style.color != Color.Unspecified) {
            style.color
        } else {
            LocalAndesColors.current
        }
    }

    // Color.Unspecified means no link colour was passed, so the theme link colour is used instead.
    val currentLinkColor =
        if (linkColor != Color.Unspecified) {
            linkColor
        } else {
            AndesTheme.colors.linkDefault
        }

    // The merge happens before link styling, so the link colour applies to link spans on top of
    // the base style.
    val mergedStyle = style.merge(
        TextStyle(
            color = currentColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = align,
            lineHeight = lineHeight,
        ),
    )

    // Null when links or its list is null; then no link spans are added and no accessibility
    // actions are built from ranges. The ranges come from the original text, not the rebuilt
    // string.
    val validLinks = links?.links?.toValidRanges(text)

    // Built from the plain characters of text, so each action's ranges line up with the same
    // offsets used for the link spans below.
    val listLinkAccessibilityActions =
        createLinkAccessibilityActions(text.toString(), links?.listener, validLinks)

    // The string is rebuilt on every composition, with link spans layered over the caller's own
    // annotations.
    val annotatedString = with(AnnotatedString.Builder()) {
        pushUrlAnnotation(UrlAnnotation(""))
        // Nothing is appended before the caller's text, so offsets in annotatedString equal
        // offsets in text, and the ranges in validLinks (computed against text) can be applied
        // here unchanged.
        append(text)
        // Each link is passed with its index in validLinks. Reordering or filtering the list after
        // this point would change that index for later links.
        validLinks?.forEachIndexed { index, link ->
            addLink(link, currentLinkColor, index)
        }
        // The result contains the caller's text and annotations plus the link spans added above.
        toAnnotatedString()
    }

    val modifiersWithLabel = modifier
        .textAlignPadding(currentTextSpacing.width, currentTextSpacing.height)
        .testTag("AndesText")

    // Keys are compared by equality, so the handler is rebuilt only when the actions, the rebuilt
    // string (which also changes with currentLinkColor) or links change. A new handler is not
    // created on every recomposition.
    val onClickAction = remember(listLinkAccessibilityActions, annotatedString, links) {
        TextLinkClickHandler(
            listLinkAccessibilityActions,
            annotatedString,
            links,
            0
        )
    }

    // ClickableText replaces BasicText here so taps can be routed to onClickAction.
    ClickableText(
        text = annotatedString,
        modifier = modifiersWithLabel.semantics {
            // Custom actions are set only when the list is non-null, so a text without links adds
            // no custom actions to semantics.
            listLinkAccessibilityActions?.let { customActions = it }
        },
        style = mergedStyle,
        onClick = { offset -> onClickAction.invoke(offset) },
        onTextLayout = onTextLayout,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent,
    )
}

/**
 * Component that shows text with the indicated properties
 *
 * @param text The text to be displayed.
 * @param modifier Modify element from the parent.
 * @param style Text properties to use.
 * @param color Text color. It has priority over the color of the style.
 * @param fontSize The size of glyphs to use when painting the text. It has priority over fontSize on style
 * @param fontWeight The typeface thickness to use when painting the text. It has priority over fontWeight on style
 * @param fontFamily The font family to be used when rendering the text. It has priority over fontFamily on style
 * @param letterSpacing The amount of space to add between each letter. It has priority over letterSpacing on style
 * @param textDecoration The decorations to paint on the text. It has priority over textDecoration on style
 * @param align The alignment of the text within the lines of the paragraph. It has priority over textAlign on style
 * @param lineHeight Line height for the Paragraph in [TextUnit] unit, e.g. SP or EM. It has priority over lineHeight on style
 * @param onTextLayout Callback that is executed when a new text layout is calculated.
 * @param overflow How visual overflow should be handled.
 * @param softWrap Whether the text should break at soft line breaks.
 * @param maxLines An optional maximum number of lines for the text to span, wrapping if necessary.
 * @param minLines The minimum height in terms of minimum number of visible lines.
 * @param inlineContent A map that stores composables that replaces certain ranges of the text. It's widely used to insert images and icon into the text.
 * @param links Contains the list of links to be found on the text and the function to be called on click.
 * @param linkColor Color that will be assigned to the link text.
 */
@Deprecated(
    message = "AndesText constructors with  nullable TextAlign are deprecated.",
    level = DeprecationLevel.HIDDEN
)
/**
 * Hidden from source so the non-null TextAlign overload with links is chosen. The compiled
 * function is still emitted for existing callers.
 */
@OptIn(ExperimentalTextApi::class)
@Composable
public fun AndesText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    align: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    links: LinksWithListener? = null,
    linkColor: Color = Color.Unspecified,
) {
    val currentTextSpacing = LocalTextSpacing.current

    val currentColor = if (color != Color.Unspecified) {
        color
    } else {
        if (style.color != Color.Unspecified) {
            style.color
        } else {
            LocalAndesColors.current
        }
    }

    val currentLinkColor =
        if (linkColor != Color.Unspecified) {
            linkColor
        } else {
            AndesTheme.colors.linkDefault
        }

    // A null align becomes TextAlign.Unspecified, so style.textAlign is kept.
    val mergedStyle = style.merge(
        TextStyle(
            color = currentColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = align ?: TextAlign.Unspecified,
            lineHeight = lineHeight,
        ),
    )

    // Null when links or its list is null. Ranges are computed against the original text.
    val validLinks = links?.links?.toValidRanges(text)

    val listLinkAccessibilityActions =
        createLinkAccessibilityActions(text.toString(), links?.listener, validLinks)

    // Nothing precedes text, so link ranges keep the same offsets after rebuilding.
    val annotatedString = with(AnnotatedString.Builder()) {
        pushUrlAnnotation(UrlAnnotation(""))
        append(text)
        validLinks?.forEachIndexed { index, link ->
            addLink(link, currentLinkColor, index)
        }
        toAnnotatedString()
    }

    val modifiersWithLabel = modifier
        .textAlignPadding(currentTextSpacing.width, currentTextSpacing.height)
        .testTag("AndesText")

    // The handler is rebuilt only when the actions, the rebuilt string or links change by
    // equality.
    val onClickAction = remember(listLinkAccessibilityActions, annotatedString, links) {
        TextLinkClickHandler(
            listLinkAccessibilityActions,
            annotatedString,
            links,
            0
        )
    }

    ClickableText(
        text = annotatedString,
        modifier = modifiersWithLabel.semantics {
            // Custom actions are set only when there are link actions.
            listLinkAccessibilityActions?.let { customActions = it }
        },
        style = mergedStyle,
        onClick = { offset -> onClickAction.invoke(offset) },
        onTextLayout = onTextLayout,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent,
    )
}

/**
 * Component that shows text with the indicated properties
 *
 * @param text The text to be displayed.
 * @param modifier Modify element from the parent.
 * @param style Text properties to use.
 * @param color Text color. It has priority over the color of the style.
 * @param fontSize The size of glyphs to use when painting the text. It has priority over fontSize on style
 * @param fontWeight The typeface thickness to use when painting the text. It has priority over fontWeight on style
 * @param fontFamily The font family to be used when rendering the text. It has priority over fontFamily on style
 * @param letterSpacing The amount of space to add between each letter. It has priority over letterSpacing on style
 * @param textDecoration The decorations to paint on the text. It has priority over textDecoration on style
 * @param align The alignment of the text within the lines of the paragraph. It has priority over textAlign on style
 * @param lineHeight Line height for the Paragraph in [TextUnit] unit, e.g. SP or EM. It has priority over lineHeight on style
 * @param onTextLayout Callback that is executed when a new text layout is calculated.
 * @param overflow How visual overflow should be handled.
 * @param softWrap Whether the text should break at soft line breaks.
 * @param maxLines An optional maximum number of lines for the text to span, wrapping if necessary.
 * @param minLines The minimum height in terms of minimum number of visible lines.
 */
@Deprecated(
    message = "AndesText constructors with  nullable TextAlign are deprecated.",
    level = DeprecationLevel.HIDDEN
)
/**
 * Hidden from source so String calls resolve to the overload with non-null TextAlign. The compiled
 * function is still emitted for existing callers.
 */
@Composable
public fun AndesText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    align: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    val currentTextSpacing = LocalTextSpacing.current

    val currentColor = if (color != Color.Unspecified) {
        color
    } else {
        if (style.color != Color.Unspecified) {
            style.color
        } else {
            LocalAndesColors.current
        }
    }

    // A null align becomes TextAlign.Unspecified, so style.textAlign is kept. Other null or
    // Unspecified arguments also leave the style's values.
    val mergedStyle = style.merge(
        TextStyle(
            color = currentColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = align ?: TextAlign.Unspecified,
            lineHeight = lineHeight,
        ),
    )

    // Width is used as the horizontal spacing and height as the vertical spacing, in that order.
    val hPadding = currentTextSpacing.width
    val vPadding = currentTextSpacing.height
    val modifiersWithSpacing = modifier.textAlignPadding(hPadding, vPadding)
    val modifiersWithLabel = modifiersWithSpacing.testTag("AndesText")

    // The String overload has no inlineContent, so the positional list ends at minLines.
    BasicText(
        text,
        modifiersWithLabel,
        mergedStyle,
        onTextLayout,
        overflow,
        softWrap,
        maxLines,
        minLines,
    )
}
