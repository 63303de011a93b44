/*
 * Defines three shadow sizes that Gson reads from, and writes as, lowercase JSON strings.
 */
package com.quanerex.android.credits_fe_sdui_suite.components.molecules.anchoredBottomList

import com.google.gson.annotations.SerializedName
import java.io.Serializable

public enum class ShadowPreset : Serializable {
    @SerializedName("small")
    SMALL,
    @SerializedName("medium")
    MEDIUM,
    @SerializedName("large")
    LARGE;

    companion object
}
