package com.quanerex.android.andes.components.text

import androidx.compose.runtime.Immutable

/**
 * A clickable stretch of a text: the characters from [start] (inclusive) to [end] (exclusive).
 * [url] is the link's target when the text came with one.
 */
@Immutable
data class LinkSpan(
    val start: Int,
    val end: Int,
    val url: String? = null,
) {
    /** True when the character at [offset] lies in this span. */
    operator fun contains(offset: Int): Boolean = offset in start until end
}

/**
 * The links of an [AndesText]: the spans drawn as links and what a tap on one of them does.
 * [onLinkClick] gets the span that was tapped.
 */
@Immutable
class ClickableLinks(
    val links: List<LinkSpan>,
    val onLinkClick: (LinkSpan) -> Unit,
) {
    /** The span under the character at [offset], or null when the offset is in no link. */
    fun linkAt(offset: Int): LinkSpan? = links.firstOrNull { offset in it }

    /** Runs the link under [offset], if any; returns whether one was hit. */
    fun click(offset: Int): Boolean {
        val span = linkAt(offset) ?: return false
        onLinkClick(span)
        return true
    }
}
