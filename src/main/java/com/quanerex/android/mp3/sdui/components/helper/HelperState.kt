/*
 * Helper message states decoded from the serial names default, caution and error, each carrying
 * its matching FujiHelperState in value for direct use.
 */
package com.quanerex.android.mp3.sdui.components.helper

import com.quanerex.android.mp3.components.helper.FujiHelperState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class HelperState (public val value: FujiHelperState) {
    @SerialName("default")
    DEFAULT(FujiHelperState.DEFAULT),
    @SerialName("caution")
    CAUTION(FujiHelperState.CAUTION),
    @SerialName("error")
    ERROR(FujiHelperState.ERROR)
}
