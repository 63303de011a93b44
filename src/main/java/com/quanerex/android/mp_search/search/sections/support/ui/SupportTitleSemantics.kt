/*
 * Sets the accessibility content description for a support item's title, using the item's own
 * accessibility text and falling back to the given title.
 */
package com.quanerex.android.mp_search.search.sections.support.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.quanerex.android.mp_search.search.commons.data.Text
import com.quanerex.android.mp_search.search.uistorage.support.data.Support

internal class SupportTitleSemantics(
    private val supportItem: Support,
    private val title: Text
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Only null falls back, so an empty accessibility text still replaces the title.
        semantics.contentDescription = (
            supportItem.accessibilityText
                ?: title
            ).toString()
    }
}
