/*
 * Maps alignment names to TextView alignment ints; START and LEFT share 2, END and RIGHT share
 * TEXT_ALIGNMENT_TEXT_END.
 */
package com.quanerex.android.da_management.commons.entities.ui.styles

import android.widget.TextView

enum class TextAlignment(val textAlign: Int) {
    CENTER(TextView.TEXT_ALIGNMENT_CENTER),
    START(2),
    END(TextView.TEXT_ALIGNMENT_TEXT_END),
    LEFT(2),
    RIGHT(TextView.TEXT_ALIGNMENT_TEXT_END)
}
