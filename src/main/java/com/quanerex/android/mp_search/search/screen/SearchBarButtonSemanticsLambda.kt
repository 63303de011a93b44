/*
 * Sets the semantics content description to accessibilityText.
 */
package com.quanerex.android.mp_search.search.screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

@Suppress("NOTHING_TO_INLINE")
internal class SearchBarButtonSemanticsLambda(
    private val accessibilityText: String?,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // A null accessibilityText becomes an empty string, so the description is always assigned.
        receiver.contentDescription = accessibilityText.orEmpty()
    }
}
