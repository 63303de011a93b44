package com.quanerex.android.andesui.message.bodylinks

/** A link inside a text: the characters from [startIndex] (inclusive) to [endIndex] (exclusive). */
data class AndesBodyLink(val startIndex: Int, val endIndex: Int) {
    internal fun isValidRange(text: CharSequence): Boolean =
        startIndex >= 0 && endIndex <= text.length && startIndex < endIndex
}

/** Links of a text; [listener] gets the index of the link that was clicked. */
data class AndesBodyLinks(
    val links: List<AndesBodyLink>,
    val listener: (Int) -> Any?,
)

