/*
 * Sets the header row's screen reader label from the accessibility label, for use as a semantics
 * block on the row.
 */
package com.quanerex.android.portable_widget.compose.components.header

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.setContentDescription
import com.quanerex.android.portable_widget.dtos.Accessibility

// Every kind sets the accessibility label as the content description.
class HeaderAccessibilitySemantics(
    private val accessibility: Accessibility?,
    private val kind: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // If the accessibility object or its label is null, no content description is set.
        accessibility?.label?.let { label ->
            receiver.setContentDescription(label)
        }
    }
}
