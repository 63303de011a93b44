package com.quanerex.android.andes.components.emptystate

/** Values the empty state's text layout check compares against. */
internal object Constants {
    /** What indexOf returns when the text holds no line break. */
    const val NO_BREAK_LINE = -1

    /** Subtracted from the line count to get the index of the last line. */
    const val LAST_LINE = 1
}
