/*
 * Resolves the illustration style during composition: the ambient AndesEmptyState style is the
 * base, size overrides it, and the receiver overrides both.
 */
package com.quanerex.android.andesui.compose.components.emptystate

import androidx.compose.runtime.Composable

@Composable
internal fun EmptyStateIllustrationStyle.mergeStyle(
    size: EmptyStateDimensions,
) = EmptyStateIllustrationStyle(size).let { styleBySize ->
    if (this != AndesEmptyState.LocalEmptyStateStyle.current) {
        AndesEmptyState.LocalEmptyStateStyle.current.merge(styleBySize).merge(this)
    } else {
        this.merge(styleBySize)
    }
}
