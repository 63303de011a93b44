/*
 * One singleton text-link subcomponent value under a module-internal sealed interface.
 */
package com.quanerex.android.mp3.components.tracking.subcomponent

internal sealed interface FujiListRowSimpleSubcomponent : FujiSubcomponent {
    data object TextLink : FujiListRowSimpleSubcomponent
}
