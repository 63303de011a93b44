/*
 * Three singleton subcomponent values, one for each button tier, under a sealed interface visible
 * only inside this module.
 */
package com.quanerex.android.mp3.components.tracking.subcomponent

internal sealed interface FujiButtonGroupSubcomponent : FujiSubcomponent {
    data object PrimaryButton : FujiButtonGroupSubcomponent

    data object SecondaryButton : FujiButtonGroupSubcomponent

    data object TertiaryButton : FujiButtonGroupSubcomponent
}
