/*
 * Renders markup strings as Compose text, with support for redacted sections, inline styling and
 * tappable links. FujiText reads the theme's colors and typography and the current redaction
 * state. It parses the text through parseAnnotatedString inside a remember block, then draws
 * either ClickableText, when the text carries a url attribute and tags are not ignored, or plain
 * Text. parseAnnotatedString first rewrites <redactable> sections through processRedactableTags.
 * It then turns each <text ...>...</text> element into span styles, "URL" annotations and optional
 * linkAnnotator calls, and chooses the final line height. A tap looks up the "URL" annotation at
 * the tapped offset and passes it to ActionExecutorHelper on a coroutine tied to the composition.
 */
@file:JvmName("FujiTextKt")

package com.quanerex.android.mp3.components.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorHelper
import com.quanerex.android.mp3.components.R
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.redactable.LocalFujiRedactable
import com.quanerex.android.mp3.foundations.ColorScheme
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.foundations.Typography
import kotlinx.coroutines.launch

private const val REDACTED = "***"

@Deprecated("This component is deprecated. Please migrate to AndesText from AndesX Design System.")
@Composable
fun FujiText(
    properties: FujiTextProperties,
    modifier: Modifier = Modifier,
) =
    FujiComposePerformance.Trace("FujiText", properties) {
        val typography = FujiTheme.typography
        val colors = FujiTheme.colors

        // Tokens are resolved against the current theme, so a theme change produces a new color
        // and style, and these values are keys of the remembered parse.
        val defaultColor = properties.color.value(colors)
        val defaultTextStyle = properties.style.value(typography).copy(
            hyphens = if (properties.enableHyphenation) Hyphens.Auto else Hyphens.None
        )

        // When no redactable provider is present, isRedacted stays null and parseAnnotatedString
        // leaves any redactable tags unprocessed.
        val redactable = LocalFujiRedactable.current
        // collectAsState subscribes to the redaction flow, so toggling it recomposes this function
        // and, as a remember key, forces a new parse.
        val isRedacted = redactable?.isRedacted?.collectAsState()?.value

        // This string is read here because stringResource is composable and cannot be called
        // inside the remember lambda below.
        val accessibilityReplacementString = stringResource(id = R.string.mp3_components_redacted)

        // Hyperlink support is detected by checking for the existence of the 'url' attribute.
        val isHyperlink = remember(properties.text) { properties.text.contains("url=\"") }

        // remember the parsed text.
        val parseResult =
            remember(
                properties.text,
                defaultColor,
                defaultTextStyle,
                properties.ignoreTextTags,
                isRedacted,
            ) {
                parseAnnotatedString(
                    typography = typography,
                    colors = colors,
                    originalText = properties.text,
                    baseColor = defaultColor,
                    baseStyle = defaultTextStyle,
                    typographyToken = properties.style,
                    ignoreTextTags = properties.ignoreTextTags,
                    isRedacted = isRedacted,
                    accessibilityReplacementString = accessibilityReplacementString
                )
            }

        // Links are rendered with `ClickableText`, everything else with `Text`.
        if (isHyperlink && !properties.ignoreTextTags) {
            // Hoisted dependencies used by the `ClickableText` click handler.
            val context = LocalContext.current
            // The scope is cancelled when this composable leaves the composition, which also
            // cancels any action still running from a tap.
            val coroutineScope = rememberCoroutineScope()

            val text = parseResult.displayText.text
            // Both branches set the same semantics: the content description replaces the drawn
            // string with accessibilityText for screen readers.
            val finalModifier = modifier
                .fujiSkeletonable()
                .semantics(mergeDescendants = false) { contentDescription = parseResult.accessibilityText }

            // Color and alignment are folded into the style because ClickableText takes them only
            // through its style.
            val baseStyle = parseResult.displayText.style.copy(
                color = defaultColor,
                textAlign = properties.alignment
            )

            // Opens the URL annotation found at the clicked offset, if any.
            val onClick: (Int) -> Unit = remember(parseResult, coroutineScope, context) {
                { offset: Int ->
                    val urlAnnotation = parseResult.displayText.text
                        .getStringAnnotations(tag = "URL", start = offset, end = offset)
                        .firstOrNull()

                    // A tap on an offset with no URL annotation does nothing. A tap inside a link
                    // hands the annotation's url value to the action executor.
                    urlAnnotation?.let { annotation ->
                        // Event is delegated to the mobile-actions library for processing.
                        coroutineScope.launch {
                            ActionExecutorHelper.execute(
                                ActionExecutor.state,
                                ActionClient(context, false),
                                annotation.item,
                                null
                            )
                        }
                    }
                }
            }

            // ClickableText is itself deprecated in Compose, and this suppresses that warning
            // only.
            @Suppress("DEPRECATION")
            ClickableText(
                text = text,
                modifier = finalModifier,
                style = baseStyle,
                softWrap = properties.softWrap,
                overflow = properties.overflow,
                maxLines = properties.lineLimit,
                onClick = onClick
            )

        } else {

            val text = parseResult.displayText.text
            val finalModifier = modifier
                .fujiSkeletonable()
                .semantics(mergeDescendants = false) { contentDescription = parseResult.accessibilityText }

            // Unlike the link branch, color and alignment are passed as separate Text parameters,
            // so the style is used unchanged.
            val baseStyle = parseResult.displayText.style

            // This code is used when a hyperlink is not present.
            Text(
                text = text,
                modifier = finalModifier,
                color = defaultColor,
                textAlign = properties.alignment,
                overflow = properties.overflow,
                softWrap = properties.softWrap,
                maxLines = properties.lineLimit,
                style = baseStyle
            )
        }
    }

/**
 * Applies the text transformation named by [transform] to the style of [currentToken].
 *
 * @param typography The typography used to resolve the token.
 * @param currentToken The current typography token.
 * @param transform The transformation string.
 * @return The [TextStyle] with the applied transformation, or null if [transform] is not a known transformation.
 */
private fun applyTransformation(
    typography: Typography,
    currentToken: FujiTypographyToken,
    transform: String
): TextStyle? {
    // The transform starts from the component's own token style, not from any explicit style
    // attribute.
    val baseStyle = currentToken.value(typography)
    // Yields null for a transform name that TextTransform does not recognize, and the span then
    // gets no font styling.
    return TextTransform.fromString(transform)?.applyTo(baseStyle)
}

/**
 * Maps a style attribute to a typography token. A missing attribute or an unknown token name
 * yields null.
 */
private fun getExplicitStyle(
    attrs: Map<String, String>,
    typography: Typography
): TextStyle? =
    attrs["style"]?.let { FujiTypographyToken.from(it)?.value?.invoke(typography) }

/**
 * Applies the transform attribute to the component's base token. This is only consulted when no
 * usable style attribute is present.
 */
private fun getExplicitTransform(
    attrs: Map<String, String>,
    typography: Typography,
    typographyToken: FujiTypographyToken
): TextStyle? =
    attrs["transform"]?.let { applyTransformation(typography, typographyToken, it) }

/** Selects the larger of two [TextUnit]s, ignoring unspecified values. */
private fun maxTextUnit(firstUnit: TextUnit, secondUnit: TextUnit): TextUnit = when {
    // For example, Unspecified against 24.sp gives 24.sp. If both are Unspecified, the result is
    // Unspecified.
    firstUnit.isUnspecified -> secondUnit
    secondUnit.isUnspecified -> firstUnit
    else -> if (firstUnit > secondUnit) firstUnit else secondUnit
}

/**
 * Parses the text and returns the styled display text together with a plain accessibility string.
 * The text is parsed only when it contains a closing text tag and ignoreTextTags is false.
 */
fun parseAnnotatedString(
    typography: Typography,
    colors: ColorScheme,
    originalText: String,
    baseColor: Color,
    baseStyle: TextStyle,
    typographyToken: FujiTypographyToken,
    ignoreTextTags: Boolean,
    isRedacted: Boolean?,
    accessibilityReplacementString: String,
    linkAnnotator: ((AnnotatedString.Builder, String, Int, Int) -> Unit)? = null,
): ParsedTextResult {

    // Redactable Handling
    val redactedResult = if (originalText.contains("</redactable>") && isRedacted != null) {
        // Runs only when a closing redactable tag exists and a redaction state is known. Otherwise
        // tags pass through as literal text.
        processRedactableTags(
            originalText,
            isRedacted,
            REDACTED,
            accessibilityReplacementString
        )
    } else {
        // With no redaction, the display and accessibility text are both the unmodified input.
        RedactableProcessResult(AnnotatedString(originalText), originalText)
    }
    // If there is no closing text tag or tags are ignored, the result is this text with baseStyle,
    // and any markup stays visible as literal characters.
    val textAfterRedaction = redactedResult.displayText

    // Check if text contains text tags after redaction processing
    if (!textAfterRedaction.contains("</text>") || ignoreTextTags) {
        // If no text tags are present, return the original text with default styling
        return ParsedTextResult(
            displayText = ParsedText(textAfterRedaction, baseStyle),
            accessibilityText = redactedResult.accessibilityText
        )
    }

    val builder = AnnotatedString.Builder()

    // Regex covers all supported tags (style, color, transform, url)
    val tagRegex =
        Regex("<text(?:\\s+(style|color|transform|url)=\"([^\"]*)\")?(?:\\s+(style|color|transform|url)=\"([^\"]*)\")?(?:\\s+(style|color|transform|url)=\"([^\"]*)\")?(?:\\s+(style|color|transform|url)=\"([^\"]*)\")?>(.*?)</text>")

    // lastIndex marks the first character of textAfterRedaction not yet copied into builder.
    var lastIndex = 0

    // Tracks the maximum lineHeight TextUnit from explicitly-styled spans.
    var maxStyledLineHeight: TextUnit = TextUnit.Unspecified

    // Matching is lazy and `.` does not cross line breaks, so an element's content ends at the
    // first closing tag, and a span containing a newline stays literal. Nested text tags are not
    // parsed.
    tagRegex.findAll(textAfterRedaction).forEach { matchResult ->
        // Append text between the end of the last match and the start of this one
        if (matchResult.range.first > lastIndex) {
            // Plain text between elements is copied without any span, so it inherits baseStyle.
            val textBetween =
                textAfterRedaction.subSequence(lastIndex, matchResult.range.first).toString()
            builder.append(textBetween)
        }

        // The regex allows up to four key/value attribute pairs in any order, held in groups 1–8.
        // At i = 9 the pair would reach past the last group, and the catch drops that case, as do
        // unmatched optional groups.
        val attributesList = (1..<matchResult.groups.size step 2).mapNotNull { i ->
            try {
                val key = matchResult.groups[i]?.value
                val value = matchResult.groups[i + 1]?.value
                if (key != null && value != null) Pair(key, value) else null
            } catch (_: IndexOutOfBoundsException) {
                null
            }
        }

        // If a key appears twice, toMap keeps the later value.
        val attrs =
            attributesList.toMap()

        val content = matchResult.groups.last()?.value ?: ""

        val explicitStyle = getExplicitStyle(attrs, typography)

        // An explicit style attribute takes precedence, and the transform is used only when style
        // is absent or unrecognized.
        val resolvedStyle = explicitStyle ?: getExplicitTransform(attrs, typography, typographyToken)

        // A tag counts as a link only when its url value has at least one character.
        val isLinkFromTag = attrs["url"].orEmpty().isNotEmpty()

        val explicitColor = attrs["color"]?.let { FujiColorToken.from(it)?.value?.invoke(colors) }

        // Color precedence: a recognized color attribute, then the link color for url tags, then
        // the base color.
        val spannedColor =
            explicitColor ?: if (isLinkFromTag) FujiColorToken.TEXT_LINK_DEFAULT.value(colors) else baseColor

        // Offsets refer to the built output, not the source, because tags are stripped. For "Hi
        // <text color=\"x\">there</text>", start is 3 and end is 8.
        val start = builder.length
        builder.append(content)
        val end = builder.length

        // An underline for links overrides any decoration that comes from the resolved style.
        val finalTextDecoration = when {
            isLinkFromTag -> TextDecoration.Underline
            resolvedStyle != null -> resolvedStyle.textDecoration
            else -> null
        }

        // Only color, font size, weight, style and decoration go into the span. Line height cannot
        // be set per span here, so it is tracked separately.
        if (resolvedStyle != null) {
            maxStyledLineHeight = maxTextUnit(maxStyledLineHeight, resolvedStyle.lineHeight)
            builder.addStyle(
                SpanStyle(
                    color = spannedColor,
                    fontSize = resolvedStyle.fontSize,
                    fontWeight = resolvedStyle.fontWeight,
                    fontStyle = resolvedStyle.fontStyle,
                    textDecoration = finalTextDecoration
                ),
                start,
                end
            )
        } else if (spannedColor != baseColor || finalTextDecoration != null) {
            // Without a resolved style, a span is added only if it would change something: a
            // non-base color or a link underline.
            builder.addStyle(
                SpanStyle(
                    color = spannedColor,
                    textDecoration = finalTextDecoration ?: TextDecoration.None
                ),
                start,
                end
            )
        }

        // This "URL" tag is the one the FujiText click handler queries at the tapped offset.
        if (isLinkFromTag) {
            attrs["url"]?.let { urlValue ->
                builder.addStringAnnotation("URL", urlValue, start, end)
            }
        }

        // The annotator runs for the text_link transform whether or not a url attribute is
        // present. When it is null, which is the default, nothing happens.
        if (attrs["transform"] == "text_link") {
            linkAnnotator?.invoke(builder, content, start, end)
        }

        // range.last is inclusive, so the next copy starts right after the closing tag.
        lastIndex = matchResult.range.last + 1
    }

    // Append any remaining text after the last match
    if (lastIndex < textAfterRedaction.length) {
        val remainingText = textAfterRedaction.subSequence(lastIndex, textAfterRedaction.length).toString()
        builder.append(remainingText)
    }

    // When both heights are known and a styled span is taller, the line height is set to
    // Unspecified. For example, base 20.sp with a 24.sp span becomes Unspecified, while a 16.sp
    // span keeps 20.sp.
    val shouldRemoveWordBreak =
        !maxStyledLineHeight.isUnspecified && !baseStyle.lineHeight.isUnspecified

    // Build the final annotated string
    val finalAnnotatedString = builder.toAnnotatedString()

    // Create final ParsedText with appropriate styling
    return ParsedTextResult(
        displayText = ParsedText(
            text = finalAnnotatedString,
            style = baseStyle.copy(
                lineHeight = if (shouldRemoveWordBreak) {
                    if (maxStyledLineHeight > baseStyle.lineHeight)
                        TextUnit.Unspecified
                    else
                        baseStyle.lineHeight
                } else {
                    baseStyle.lineHeight
                }
            )
        ),
        accessibilityText = finalAnnotatedString.toString()
    )
}

/**
 * Process redactable tags by using AnnotatedString.Builder for display
 * and StringBuilder for accessibility plain text.
 */
private fun processRedactableTags(
    text: String,
    isRedacted: Boolean,
    displayReplacementString: String,
    accessibilityReplacementString: String
): RedactableProcessResult {
    // Matching is lazy, so each redactable section ends at its first closing tag.
    val redactableRegex = Regex("<redactable>(.*?)</redactable>")

    var lastIndex = 0
    val builder = AnnotatedString.Builder()
    val stringBuilder = StringBuilder()

    redactableRegex.findAll(text).forEach { matchResult ->
        // Append text before the current tag
        if (matchResult.range.first > lastIndex) {
            val textBetween = text.substring(lastIndex, matchResult.range.first)
            builder.append(textBetween)
            stringBuilder.append(textBetween)
        }

        // Group 1 is the content between the tags.
        val redactedContent = matchResult.groups[1]?.value ?: ""
        // The display text and the accessibility text get different replacements: the "***" marker
        // for display, and the localized string for screen readers.
        if (isRedacted) {
            builder.append(displayReplacementString)
            stringBuilder.append(accessibilityReplacementString)
        } else {
            builder.append(redactedContent)
            stringBuilder.append(redactedContent)
        }
        lastIndex = matchResult.range.last + 1
    }

    // Append any remaining text after the last match
    if (lastIndex < text.length) {
        // Text after the last redactable section is copied into both outputs so that they stay
        // aligned.
        val remainingText = text.substring(lastIndex)
        builder.append(remainingText)
        stringBuilder.append(remainingText)
    }

    return RedactableProcessResult(
        displayText = builder.toAnnotatedString(),
        accessibilityText = stringBuilder.toString()
    )
}
