package com.quanerex.android.mlwebkit.pagenativeactions.actions.clipboard.providers

import android.content.ClipData

/**
 * Builds the clip data the clipboard actions put on the system clipboard.
 */
class ClipDataProvider {
    /** A plain-text clip of [text], labelled [label]. */
    fun newPlainText(label: CharSequence, text: CharSequence): ClipData = ClipData.newPlainText(label, text)
}
