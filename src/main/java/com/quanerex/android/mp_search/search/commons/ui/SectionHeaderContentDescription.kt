/*
 * Semantics block that sets a button's content description for accessibility.
 */
package com.quanerex.android.mp_search.search.commons.ui

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.quanerex.android.mp_search.search.commons.data.Button

internal class SectionHeaderContentDescription(
    private val button: Button,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Prefers accessibilityText, then the visible text, and uses an empty string when both are
        // null.
        val text = button.accessibilityText ?: (button.text ?: "")
        semantics.contentDescription = text
    }
}
