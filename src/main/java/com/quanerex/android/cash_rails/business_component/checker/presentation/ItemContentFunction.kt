/*
 * Draws one lazy-list row as a TrackItemCard, and a click on it calls onValidate with that row's
 * index.
 */
package com.quanerex.android.cash_rails.business_component.checker.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ItemContentFunction(
    private val items: List<TrackItem>,
    private val onValidate: (Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Keyed on onValidate and index, so recomposition keeps the same click lambda.
        val onClick = remember(onValidate, index) { { onValidate(index) } }
        TrackItemCard(item, onClick)
    }
}
