/*
 * Holds one singleton value, so a `when` over this type needs just one branch.
 */
package com.quanerex.android.mp3.components.tracking.subcomponent

internal sealed interface FujiListRowContactSubcomponent : FujiSubcomponent {
    data object OverflowMenuAction : FujiListRowContactSubcomponent
}
