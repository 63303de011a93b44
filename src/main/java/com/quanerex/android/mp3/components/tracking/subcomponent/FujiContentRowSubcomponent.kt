/*
 * Three singleton subcomponent values, two button tiers and a text link, under a module-internal
 * sealed interface.
 */
package com.quanerex.android.mp3.components.tracking.subcomponent

internal sealed interface FujiContentRowSubcomponent : FujiSubcomponent {
    data object PrimaryButton : FujiContentRowSubcomponent

    data object SecondaryButton : FujiContentRowSubcomponent

    data object TextLink : FujiContentRowSubcomponent
}
