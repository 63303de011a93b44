@file:JvmName("LinkUtilsKt")

package com.quanerex.android.andesui.compose.components.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import com.quanerex.android.andesui.compose.components.common.Dimensions

/**
 * Extension function for [AnnotatedString.Builder] to add a link annotation to a text range.
 * This function creates a unique [AnnotatedString.Range] for the link and adds it to the [AnnotatedString.Builder].
 * The link is also styled with a specified color and underlined.
 *
 * @param intRange The range of indices in the [AnnotatedString] that should be treated as a link.
 * @param color The color that will be applied to the link text. An underline will also be applied.
 * @param index The index of the link, used to generate a unique identifier for this link annotation.
 */
internal fun AnnotatedString.Builder.addLink(intRange: IntRange, color: Color, index: Int) {
    // The tag carries the link index so onLinkClick can find this exact link. IntRange is
    // inclusive and the end here is exclusive: 3..7 covers offsets 3 to 7 with end 8.
    addStringAnnotation(
        tag = "ANDES_LINK$index", // used to recognize later in the mapping when recreating the clickable links
        annotation = "",
        start = intRange.first, // +1 in the end because we use IntRange that is inclusive
        end = intRange.last + 1
    )
    addStyle(
        style = SpanStyle(
            color = color,
            textDecoration = TextDecoration.Underline
        ), // apply style to the link
        start = intRange.first,
        end = intRange.last + 1
    )
}

/**
 * Creates a list of [CustomAccessibilityAction] for each link in the text.
 *
 * @param text The original text as a String.
 * @param onClick The lambda function that is invoked when a link is clicked.
 * @param ranges The list of [IntRange]s that define the positions of the links.
 * @return An [ArrayList] of [CustomAccessibilityAction] corresponding to each link.
 */
internal fun createLinkAccessibilityActions(
    text: String,
    onClick: ((Int) -> Unit)?,
    ranges: ArrayList<IntRange>?
): ArrayList<CustomAccessibilityAction> {
    val linkAccessibilityActions = arrayListOf<CustomAccessibilityAction>()
    val linkCount = HashMap<String, Int>() // we use it to index links with the same text
    // A null ranges list gives an empty list of actions.
    ranges?.forEachIndexed { index, intRange ->
        val linkText = text.substring(intRange)
        // Links with repeated text get distinct labels. The first "Help" becomes "Help " with a
        // trailing space, and the second becomes "Help 1".
        val actionLabel = linkText + " " + (linkCount[linkText] ?: "")
        linkAccessibilityActions.add(
            CustomAccessibilityAction(
                label = actionLabel,
                action = {
                    onClick?.invoke(index)
                    true
                }
            )
        )
        // The counter is bumped after the label is built, so numbering starts with the second
        // occurrence.
        linkCount[linkText] = (linkCount[linkText] ?: 0) + 1
    }
    return linkAccessibilityActions
}

/**
 * Handles when a link is clicked. It invokes the lambda function [onClick] with the [index] of the link that was clicked.
 *
 * @param offset The offset position in the [AnnotatedString] text where the click event occurred.
 * @param index The index of the link that is expected to be clicked. This is used to identify the correct link in the [AnnotatedString].
 * @param onClick The lambda function that is invoked when a link is clicked. It receives as input the index of the clicked link.
 */
internal fun AnnotatedString.onLinkClick(
    offset: Int,
    index: Int,
    onClick: ((Int) -> Unit)?
) {
    // Querying with start equal to end returns the annotations that cover that offset. onClick
    // fires only when the link with this index is under the tap.
    getStringAnnotations(
        tag = "ANDES_LINK$index",
        start = offset,
        end = offset
    ).firstOrNull()?.let { onClick?.invoke(index) }
}

/**
 * Conversion extension function to convert an List<[Dimensions]> to readable ArrayList<[IntRange]>.
 *
 * @param text The AnnotatedString used for checking the IntRange bounds.
 */
internal fun List<Dimensions>.toValidRanges(text: AnnotatedString): ArrayList<IntRange> {
    return this.mapNotNull<Dimensions, IntRange> { range ->
        when {
            // Width is read as the start and height as the exclusive end. Both must lie within
            // 0..length with start not past end. Width 2 and height 5 give 2..4, and equal values
            // give the empty range 2..1.
            range.width in 0..text.length && range.height in 0..text.length && range.width <= range.height -> range.width..range.height.dec()
            else -> null
        }
    } as ArrayList<IntRange>
}
