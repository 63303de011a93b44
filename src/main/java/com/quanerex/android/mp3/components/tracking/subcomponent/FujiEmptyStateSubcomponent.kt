/*
 * Two singleton subcomponent values, an action button and a text link, under a module-internal
 * sealed interface.
 */
package com.quanerex.android.mp3.components.tracking.subcomponent

internal sealed interface FujiEmptyStateSubcomponent : FujiSubcomponent {
    data object ActionButton : FujiEmptyStateSubcomponent

    data object TextLink : FujiEmptyStateSubcomponent
}
