/*
 * Actions are told apart by an Int index, and data class equality makes MainAction(2) equal to
 * MainAction(2).
 */
package com.quanerex.android.mp3.components.tracking.subcomponent

internal sealed interface FujiMainActionsSubcomponent : FujiSubcomponent {
    data class MainAction(val index: Int) : FujiMainActionsSubcomponent
}
