/*
 * Four singleton subcomponent values, a dismiss button, two button tiers and a text link, under a
 * module-internal sealed interface.
 */
package com.quanerex.android.mp3.components.tracking.subcomponent

internal sealed interface FujiMessageSubcomponent : FujiSubcomponent {
    data object DismissButton : FujiMessageSubcomponent

    data object PrimaryButton : FujiMessageSubcomponent

    data object SecondaryButton : FujiMessageSubcomponent

    data object TextLink : FujiMessageSubcomponent
}
