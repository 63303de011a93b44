package com.quanerex.android.andesui.textview.bodybolds

/** A bold part of a text: the characters from [startIndex] (inclusive) to [endIndex] (exclusive). */
data class AndesBodyBold(val startIndex: Int, val endIndex: Int) {
    internal fun isValidRange(text: CharSequence): Boolean =
        startIndex >= 0 && endIndex <= text.length && startIndex < endIndex
}

/** The bold parts of a text. */
data class AndesBodyBolds(val boldsList: List<AndesBodyBold>)

