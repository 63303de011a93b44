/*
 * Wraps two callbacks in one Function1 whose constructor values are cast by the branch that
 * `which` selects. Branch 0 handles text layout: it forwards the layout, then animates scrolling
 * to the end when the line count grows beyond the count stored in `third`. Any other `which` fills
 * semantics: editable text, state description, password marking and an assertive live region.
 * Arguments must match the types that branch casts them to, or invoke throws ClassCastException.
 */
package com.quanerex.android.andes.components.textfield

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.password
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AndesTextFieldScrollLambda(which: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) : Function1<Any?, Unit> {
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val which: Int

    init {
        this.which = which
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override fun invoke(p1: Any?) {
        when (this.which) {
            0 -> {
                val layout = p1 as TextLayoutResult
                val onTextLayout = this.first as (TextLayoutResult) -> Unit
                onTextLayout(layout)
                val newValue = layout.lineCount
                val s = this.third as MutableState<Int>
                // Scrolls only on growth past one line: stored 2, new 3 scrolls; stored 0, new 1
                // does not, because newValue > 1 fails.
                if (newValue > 1 && layout.lineCount > s.value) {
                    // Scrolls when the text gains lines
                    val scrollState = this.fourth as ScrollState
                    (this.second as CoroutineScope).launch {
                        scrollState.animateScrollTo(scrollState.maxValue)
                    }
                }
                // Stored after the check, so the next layout is compared against this one.
                s.value = layout.lineCount
                return
            }
            else -> {
                val semantics = p1 as SemanticsPropertyReceiver
                val text = this.first as String?
                semantics.editableText = if (text != null) AnnotatedString(text) else AnnotatedString(this.second as String)
                semantics.stateDescription = this.third as String
                // Only false marks the field as a password; null or true leaves it unmarked.
                val done = this.fourth as Boolean?
                if (done != null) {
                    if (!done) {
                        semantics.password()
                    }
                }
                semantics.liveRegion = LiveRegionMode.Assertive
                return
            }
        }
    }
}
