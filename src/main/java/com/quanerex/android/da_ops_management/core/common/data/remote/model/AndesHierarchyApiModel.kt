/*
 * Hierarchy levels from JSON; each accepts both the lowercase and the capitalized spelling, so
 * "Loud" and "loud" both decode to LOUD.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal enum class AndesHierarchyApiModel {
    @SerializedName("loud", alternate = ["Loud"])
    LOUD,

    @SerializedName("quiet", alternate = ["Quiet"])
    QUIET,

    @SerializedName("transparent", alternate = ["Transparent"])
    TRANSPARENT
}
