/*
 * Reads the emphasis level of a simple button from JSON, mapping "loud", "quiet" and "mute" onto
 * FujiButtonSimpleHierarchy constants of the same names.
 */
package com.quanerex.android.mp.network.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy

@Model
enum class ButtonSimpleHierarchyResponse(val value: FujiButtonSimpleHierarchy) {

    @SerializedName("loud")
    LOUD(FujiButtonSimpleHierarchy.LOUD),

    @SerializedName("quiet")
    QUIET(FujiButtonSimpleHierarchy.QUIET),

    @SerializedName("mute")
    MUTE(FujiButtonSimpleHierarchy.MUTE)
}
