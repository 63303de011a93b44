package com.quanerex.android.mp3.components.mainaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.components.view.wrap

/**
 * Main action items provider.
 */
@Immutable
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
)
sealed class FujiMainActionsItemsProvider {

    /**
     * Called during composition; both subclasses return one entry per item, in input order, and an
     * empty list for empty items.
     */
    @Composable
    internal abstract fun get(): List<FujiViewState<FujiMainActionProperties>>

    /**
     * Main action item provider for multiple items.
     *
     * @param items The list of items to be show.
     */
    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
    )
    data class Stateless(val items: List<FujiMainActionProperties>) : FujiMainActionsItemsProvider() {
        @Composable
        override fun get(): List<FujiViewState<FujiMainActionProperties>> {
            // Every item is wrapped with the same FujiViewState.getOrDefault() state, since this
            // variant carries no per-item state.
            return items.map { FujiViewState.getOrDefault().wrap(it) }
        }
    }

    /**
     * Main action item provider for multiple stateful items.
     *
     * @param items The list of stateful items to be shown.
     */
    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
    )
    data class Stateful(val items: List<FujiViewState<FujiMainActionProperties>>) : FujiMainActionsItemsProvider() {
        @Composable
        override fun get(): List<FujiViewState<FujiMainActionProperties>> {
            // Items are returned as passed, so each state stays as the caller set it.
            return items
        }
    }
}
