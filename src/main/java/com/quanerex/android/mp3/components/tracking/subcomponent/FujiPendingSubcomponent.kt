/*
 * Three singleton values, a dismiss button and two button tiers, make up this module-internal
 * sealed subcomponent set.
 */
package com.quanerex.android.mp3.components.tracking.subcomponent

internal sealed interface FujiPendingSubcomponent : FujiSubcomponent {
    data object DismissButton : FujiPendingSubcomponent

    data object PrimaryButton : FujiPendingSubcomponent

    data object SecondaryButton : FujiPendingSubcomponent
}
