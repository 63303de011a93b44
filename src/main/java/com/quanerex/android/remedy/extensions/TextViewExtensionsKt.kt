/*
 * Extension functions on TextView: one sets text parsed from HTML by a different call depending on
 * API level, one joins a text array with blank lines and applies its alignment, and one maps a
 * TextSize to a fixed size.
 */
package com.quanerex.android.remedy.extensions

import android.os.Build
import android.text.Html
import android.widget.TextView
import com.quanerex.android.remedy.dtos.TextArrayAlign
import com.quanerex.android.remedy.dtos.types.TextSize

fun TextView.setHtmlText(inputText: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        text = androidx.work.impl.background.systemjob.a.m(inputText)
    } else {
        // Below API N only the single-argument Html.fromHtml exists, and it is deprecated on newer
        // levels, hence the suppression.
        @Suppress("DEPRECATION")
        text = Html.fromHtml(inputText)
    }
}

fun TextView.setTextWithAlign(textArrayAlign: TextArrayAlign) {
    // Entries are joined with a blank line between them and none after the last: ["a", "b"]
    // becomes "a\n\nb", and an empty array gives "".
    var text = ""
    textArrayAlign.text.forEachIndexed { index, s ->
        text = "$text$s"
        if ((index + 1) < textArrayAlign.text.size) {
            text = "$text\n\n"
        }
    }
    gravity = textArrayAlign.align.gravity
    this.text = text
}

fun TextView.setTextSizeFor(size: TextSize?) {
    when (size) {
        TextSize.XX_SMALL -> setTextSize(12f)
        TextSize.X_SMALL -> setTextSize(14f)
        TextSize.SMALL -> setTextSize(16f)
        TextSize.LARGE -> setTextSize(18f)
        TextSize.X_LARGE -> setTextSize(20f)
        else -> {}
    }
}
