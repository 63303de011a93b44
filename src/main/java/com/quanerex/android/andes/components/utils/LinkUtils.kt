/*
 * Helpers for link spans in annotated text. toRanges turns span offsets into inclusive ranges, and
 * addLink tags and styles each range with an annotation keyed by link id. handleLinkClick finds
 * that annotation at a tapped offset, and buildAccessibilityActions gives each range its own
 * custom accessibility action.
 */
package com.quanerex.android.andes.components.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import com.quanerex.android.andes.components.text.LinkSpan

/**
 * The tag carries the id, e.g. id 2 gives "AndesLink2". The inclusive range is turned back into an
 * exclusive end with last + 1.
 */
internal fun AnnotatedString.Builder.addLink(range: IntRange, color: Color, linkId: Int) {
    addStringAnnotation(
        tag = "AndesLink".plus(linkId),
        annotation = "",
        start = range.first,
        end = range.last + 1
    )
    addStyle(
        style = SpanStyle(color = color, textDecoration = TextDecoration.Underline), start = range.first,
        end = range.last + 1
    )
}

internal fun buildAccessibilityActions(
    text: String,
    onLinkClick: ((Int) -> Unit)?,
    ranges: ArrayList<IntRange>?,
): ArrayList<CustomAccessibilityAction> {
    val actions = arrayListOf<CustomAccessibilityAction>()
    // Counts repeated link texts so each action label stays distinct.
    val seenLabels = hashMapOf<String, Int>()
    ranges?.forEachIndexed { index, range ->
        val linkText = text.substring(range)
        // For a first "Terms" the label is "Terms " with a trailing space, for the second "Terms
        // 1", for the third "Terms 2".
        val label = "$linkText ${seenLabels[linkText] ?: ""}"
        val action = CustomAccessibilityAction(label) {
            // The callback gets the range's position in the list, and the action always reports it
            // as handled.
            onLinkClick?.invoke(index)
            true
        }
        actions.add(action)
        seenLabels[linkText] = (seenLabels[linkText] ?: 0) + 1
    }
    return actions
}

/**
 * Keeps only spans with 0 ≤ start ≤ end ≤ length and silently drops the rest. The exclusive end
 * becomes inclusive: start 2, end 5 gives 2..4.
 */
internal fun List<LinkSpan>.toRanges(text: AnnotatedString): ArrayList<IntRange> {
    val ranges = arrayListOf<IntRange>()

    this.forEach { linkSpan ->
        val textLength = text.length
        val range =
            if (linkSpan.start !in 0..textLength || linkSpan.end !in 0..textLength || linkSpan.start > linkSpan.end) {
                null
            } else {
                linkSpan.start..linkSpan.end - 1
            }
        range?.let { ranges.add(it) }
    }

    return ranges
}

internal fun AnnotatedString.handleLinkClick(
    offset: Int,
    linkId: Int,
    onLinkClick: ((Int) -> Unit)?
) {
    // A query where start equals end returns the annotations covering that offset. The callback
    // fires with linkId only if this link's tag is there, and a miss does nothing.
    getStringAnnotations(
        tag = "AndesLink".plus(linkId),
        start = offset,
        end = offset
    ).firstOrNull()?.let {
        onLinkClick?.invoke(linkId)
    }
}
