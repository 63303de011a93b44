/*
 * Three vertical alignments, each with a lowercase string id; @Keep stops shrinking from removing
 * or renaming them.
 */
package com.quanerex.commons.widgets.alignments

import androidx.annotation.Keep

@Keep
enum class AlignmentVertical(val id: String) {
    BOTTOM("bottom"),
    CENTER("center"),
    TOP("top")
}
