/*
 * Orders (value, index) pairs by where F.c(index) first appears in the view's text; an absent
 * string gives -1 and sorts before any string that is found.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.text_link

import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.andesui.textview.AndesTextView

internal class TextPositionComparator(private val view: AndesTextView) :
    Comparator<Pair<*, Int>> {
    override fun compare(a: Pair<*, Int>, b: Pair<*, Int>): Int {
        return compareValues(
            view.text.indexOf(F.c(a.second)),
            view.text.indexOf(F.c(b.second))
        )
    }
}
