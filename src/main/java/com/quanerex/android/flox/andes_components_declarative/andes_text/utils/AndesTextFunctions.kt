/*
 * Turns a plain string and a list of range descriptors into a Compose AnnotatedString with one
 * span style per range. buildAnnotatedStringWithRanges clamps each range to the text, then asks
 * buildSpanStyleFromRange for its style, which combines a theme or hex color, a typography token's
 * style and a decoration from the mappers. Both are composable because the color lookup reads the
 * Andes theme.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_text.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.quanerex.android.andes.components.theme.util.AndesTokenParser
import com.quanerex.android.flox.andes_components_declarative.andes_text.model.AndesTextRange

@Composable
internal fun buildAnnotatedStringWithRanges(
    text: String,
    ranges: List<AndesTextRange>?
): AnnotatedString {
    // With no ranges the text comes back unstyled and the builder is never entered.
    if (ranges.isNullOrEmpty()) return AnnotatedString(text)

    return buildAnnotatedString {
        append(text)
        ranges.forEach { range ->
            val start = range.start?.coerceIn(0, text.length) ?: 0
            // A null start means 0 and a null end means the text length; for text of length 5,
            // start 3 and end 10 become 3..5, while start 8 becomes 5..5.
            val end = range.end?.coerceIn(start, text.length) ?: text.length
            // Collapsed ranges such as 5..5 are skipped; overlapping ranges each add their own
            // style.
            if (start < end) {
                addStyle(buildSpanStyleFromRange(range), start, end)
            }
        }
    }
}

@Composable
internal fun buildSpanStyleFromRange(range: AndesTextRange): SpanStyle {
    // In the final merge, fields the typography style specifies override this color, and the
    // decoration always replaces the typography's, None included; a missing style uses
    // body-xsmall-default and an unknown token falls back to TextStyle.Default.
    var style = SpanStyle()

    // Aplicar color desde enum o hex
    range.color?.let { colorKey ->
        val colorValue = toAndesColor(colorKey)
        style = style.copy(color = colorValue)
    }
    // When both are set, the hex value replaces the enum color.
    range.customColor?.let { hex ->
        style = style.copy(color = Color(android.graphics.Color.parseColor(hex)))
    }

    // Aplicar tipografía desde clave Andes si existe
    val fontStyle = (AndesTokenParser.getTypography(range.style ?: "body-xsmall-default")?.textStyle ?: TextStyle.Default).toSpanStyle()

    // Aplicar decoraciones (underline, line-through)
    val decoration = toTextDecoration(range.decoration)

    // Combinar todo
    return style.merge(fontStyle).copy(
        textDecoration = decoration
    )
}
