/*
 * Holds the immutable settings for FujiMainActions: where its items come from, whether the count
 * follows the item count, and the horizontal inset. Public constructors take a plain list and wrap
 * it in a Stateless provider, while internal ones accept a provider directly.
 */
package com.quanerex.android.mp3.components.mainaction

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.cross.FujiSpacingToken

@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
data class FujiMainActionsProperties internal constructor(
    internal val itemsProvider: FujiMainActionsItemsProvider,
    internal val fullWidth: Boolean = true,
    internal val inset: FujiSpacingToken = FujiSpacingToken.SPACING_400
) {
    /**
     * Internal overload without inset; it always uses SPACING_400.
     */
    internal constructor(
        itemsProvider: FujiMainActionsItemsProvider,
        fullWidth: Boolean = true
    ) : this(
        itemsProvider = itemsProvider,
        fullWidth = fullWidth,
        inset = FujiSpacingToken.SPACING_400
    )

    /**
     * Public list-based constructor; the list is wrapped in a Stateless provider before it reaches
     * the primary constructor.
     */
    constructor(
        items: List<FujiMainActionProperties>,
        fullWidth: Boolean = true,
        inset: FujiSpacingToken = FujiSpacingToken.SPACING_400
    ) : this(
        itemsProvider = FujiMainActionsItemsProvider.Stateless(items),
        fullWidth = fullWidth,
        inset = inset
    )

    /**
     * Two-argument form; inset is fixed at SPACING_400.
     */
    constructor(
        items: List<FujiMainActionProperties>,
        fullWidth: Boolean = true
    ) : this(
        itemsProvider = FujiMainActionsItemsProvider.Stateless(items),
        fullWidth = fullWidth,
        inset = FujiSpacingToken.SPACING_400
    )
}
