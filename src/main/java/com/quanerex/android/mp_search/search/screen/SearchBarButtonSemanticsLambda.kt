package com.quanerex.android.mp_search.search.screen

import androidx.compose.ui.semantics.y
import androidx.compose.ui.semantics.w

@Suppress("NOTHING_TO_INLINE")
internal class SearchBarButtonSemanticsLambda(
    private val accessibilityText: String?,
) : Function1<y, Unit> {
    override fun invoke(receiver: y) {
        // A null accessibilityText is passed on as an empty string, never as null.
        w.c(receiver, accessibilityText.orEmpty())
    }
}
