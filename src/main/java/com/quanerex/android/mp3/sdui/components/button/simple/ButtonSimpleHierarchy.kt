package com.quanerex.android.mp3.sdui.components.button.simple

import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Hierarchy/emphasis level for the button.
 *
 * This enum maps to [FujiButtonSimpleHierarchy].
 */
@Serializable
public enum class ButtonSimpleHierarchy(public val value: FujiButtonSimpleHierarchy) {
    /** High emphasis button. */
    @SerialName("loud")
    LOUD(FujiButtonSimpleHierarchy.LOUD),

    /** Medium emphasis button. */
    @SerialName("quiet")
    QUIET(FujiButtonSimpleHierarchy.QUIET),

    /** Low emphasis button. */
    @SerialName("mute")
    MUTE(FujiButtonSimpleHierarchy.MUTE)
}
