/*
 * Draws design-system text by resolving a final TextStyle and line settings, then handing them to
 * BasicText. The two String overloads wrap the string in an AnnotatedString and forward to the
 * AnnotatedString overload, which does all the resolution. Values are layered from lowest to
 * highest precedence: the composition-local style, the style argument, then each explicit
 * argument. When clickable links are given, the link spans are restyled, and a tap is mapped to a
 * character offset using the last TextLayoutResult, which onTextLayout stores in remembered state.
 * A tap that lands before the first layout is therefore ignored.
 */
package com.quanerex.android.andes.components.text

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * The design system's text. It starts from [LocalAndesTextStyle] (the style that the theme or the
 * enclosing component provides), lays [style] over it and then each value given here, and draws
 * [text] with the result. A value left Unspecified or null keeps the style's value.
 */
@Composable
@JvmName("AndesText_AkH2Wqo")
fun AndesText(
    text: String,
    modifier: Modifier = Modifier,
    style: AndesTextStyle = AndesTextStyle.Default,
    fontSize: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
    color: Color = Color.Unspecified,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    overflow: TextOverflow? = null,
    softWrap: Boolean? = null,
    maxLines: Int? = null,
    minLines: Int? = null,
) {
    // Passes every argument through unchanged, so this form never places inline content or links:
    // the target's defaults are an empty inline map, no links and an Unspecified link colour.
    AndesText(
        text = AnnotatedString(text),
        modifier = modifier,
        style = style,
        fontSize = fontSize,
        lineHeight = lineHeight,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        color = color,
        onTextLayout = onTextLayout,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
    )
}

/**
 * The same as the String form, under the parameter names some screens use: [textStyle] is laid
 * over [style] and [textColor] is used when [color] is not given.
 */
@Composable
fun AndesText(
    text: String,
    modifier: Modifier = Modifier,
    style: AndesTextStyle = AndesTextStyle.Default,
    fontSize: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
    color: Color = Color.Unspecified,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    overflow: TextOverflow? = null,
    softWrap: Boolean? = null,
    maxLines: Int? = null,
    minLines: Int? = null,
    textStyle: AndesTextStyle? = null,
    textColor: Color = Color.Unspecified,
) {
    // textStyle is merged over style before the local style is applied, which gives the order
    // local < style < textStyle < explicit arguments. When both color and textColor are
    // Unspecified, the colour is still resolved from the styles further down.
    AndesText(
        text = AnnotatedString(text),
        modifier = modifier,
        style = if (textStyle != null) style.merge(textStyle) else style,
        fontSize = fontSize,
        lineHeight = lineHeight,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        color = if (color.isSpecified) color else textColor,
        onTextLayout = onTextLayout,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
    )
}

/**
 * AnnotatedString form. [inlineContent] places composables at the text's inline-content
 * placeholders; [clickableLinks] makes the given spans links, drawn in [linkColor] (the style's
 * colour when Unspecified) and underlined, and calls their handler on a tap.
 */
@Composable
fun AndesText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: AndesTextStyle = AndesTextStyle.Default,
    fontSize: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
    color: Color = Color.Unspecified,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    overflow: TextOverflow? = null,
    softWrap: Boolean? = null,
    maxLines: Int? = null,
    minLines: Int? = null,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    clickableLinks: ClickableLinks? = null,
    linkColor: Color = Color.Unspecified,
) {
    // The local style goes first, so anything style sets replaces what the theme or the enclosing
    // component provided.
    val merged = LocalAndesTextStyle.current.merge(style)
    // Colour precedence is the explicit argument, then the merged AndesTextStyle colour, then the
    // colour inside its TextStyle. For example, with color Unspecified and a style colour of red,
    // red is used even if the TextStyle holds blue.
    val resolvedColor = when {
        color.isSpecified -> color
        merged.color.isSpecified -> merged.color
        else -> merged.textStyle.color
    }
    // TextStyle.merge keeps the receiver's value wherever the argument is Unspecified or null, so
    // only the arguments the caller actually gave override the merged style.
    val textStyle = merged.textStyle.merge(
        TextStyle(
            color = resolvedColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
        )
    )
    // Argument, then style, then no limit. The value is clamped to at least 1, so maxLines = 0
    // draws one line.
    val resolvedMaxLines = (maxLines ?: merged.maxLines ?: Int.MAX_VALUE).coerceAtLeast(1)
    // Keeps 1 <= minLines <= maxLines. For example, minLines 3 with maxLines 2 becomes 2, and a
    // missing minLines becomes 1.
    val resolvedMinLines = (minLines ?: merged.minLines ?: 1).coerceIn(1, resolvedMaxLines)
    // An explicit callback replaces the style's callback; the two are never both called.
    val layoutCallback = onTextLayout ?: merged.onTextLayout
    // The latest layout, read by the tap handler. It is remembered so it survives recomposition,
    // and it is null until BasicText first lays out.
    var layout by remember { mutableStateOf<TextLayoutResult?>(null) }

    // A null or empty link list leaves the text as given, with no rebuilt copy.
    val shownText = if (clickableLinks == null || clickableLinks.links.isEmpty()) {
        text
    } else {
        // Links take linkColor, or the resolved text colour when linkColor is Unspecified, and are
        // always underlined.
        val linkStyle = SpanStyle(
            color = if (linkColor.isSpecified) linkColor else textStyle.color,
            textDecoration = TextDecoration.Underline,
        )
        // The builder starts from text, so its existing spans and inline placeholders are kept and
        // the link style is layered over them.
        AnnotatedString.Builder(text).apply {
            clickableLinks.links.forEach { span ->
                val start = span.start.coerceIn(0, text.length)
                // Clamps each span to the text. On 20 characters, a span 5..50 becomes 5..20, and
                // 30..40 becomes 20..20.
                val end = span.end.coerceIn(start, text.length)
                // Empty or reversed spans are skipped. For example, 8..3 clamps to 8..8 and gets
                // no style.
                if (end > start) addStyle(linkStyle, start, end)
            }
        }.toAnnotatedString()
    }
    // Any non-null clickableLinks adds tap handling, even when its list is empty and no span was
    // styled.
    val linkModifier = if (clickableLinks == null) {
        Modifier
    } else {
        // Keyed on clickableLinks, so passing a different links object restarts gesture detection
        // with the new handler.
        Modifier.pointerInput(clickableLinks) {
            // The tap position becomes a character offset through the stored layout, and that
            // offset is what click receives.
            detectTapGestures { position ->
                layout?.let { clickableLinks.click(it.getOffsetForPosition(position)) }
            }
        }
    }

    // onTextLayout stores the result for the tap handler before forwarding it. Overflow and
    // softWrap fall back to the style and then to Clip and true.
    BasicText(
        text = shownText,
        modifier = modifier.then(linkModifier),
        style = textStyle,
        onTextLayout = { result ->
            layout = result
            layoutCallback?.invoke(result)
        },
        overflow = overflow ?: merged.overflow ?: TextOverflow.Clip,
        softWrap = softWrap ?: merged.softWrap ?: true,
        maxLines = resolvedMaxLines,
        minLines = resolvedMinLines,
        inlineContent = inlineContent,
    )
}
