/*
 * One singleton text-link subcomponent value for titles, under a module-internal sealed interface.
 */
package com.quanerex.android.mp3.components.tracking.subcomponent

internal sealed interface FujiTitleSubcomponent : FujiSubcomponent {
    data object TextLink : FujiTitleSubcomponent
}
