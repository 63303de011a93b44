package com.quanerex.android.mp3.components.text.redactable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether sensitive values (money amounts, redactable text) are hidden. Components read the
 * nearest one provided with FujiRedactableProvider and collect [isRedacted], so toggling it
 * redraws every amount at once.
 */
interface FujiRedactable {

    /**
     * True while sensitive values are hidden.
     */
    val isRedacted: StateFlow<Boolean>

    /**
     * Hides ([redacted] true) or shows the sensitive values.
     */
    fun setRedacted(redacted: Boolean)

    companion object {
        /**
         * The redactable provided to the current composition, or null when there is none.
         */
        val current: FujiRedactable?
            @Composable
            @ReadOnlyComposable
            get() = LocalFujiRedactable.current
    }
}
