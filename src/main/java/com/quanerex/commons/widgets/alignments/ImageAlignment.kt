/*
 * Image alignments, each pairing a lowercase string id with the matching DynamicDrawableSpan
 * ALIGN_ constant.
 */
package com.quanerex.commons.widgets.alignments

import android.text.style.DynamicDrawableSpan.ALIGN_BASELINE
import android.text.style.DynamicDrawableSpan.ALIGN_BOTTOM
import android.text.style.DynamicDrawableSpan.ALIGN_CENTER
import androidx.annotation.Keep

@Keep
enum class ImageAlignment(val id: String, val type: Int) {
    CENTER("center", ALIGN_CENTER),
    BOTTOM("bottom", ALIGN_BOTTOM),
    BASELINE("baseline", ALIGN_BASELINE);

    /**
     * Empty, but gives companion extension functions a place to attach.
     */
    companion object { }
}
