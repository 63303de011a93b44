/*
 * Color roles decoded from lowercase JSON strings through SerializedName; only the exact spellings
 * listed match, since no alternate names are declared.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal enum class AndesColorApiModel {
    @SerializedName("primary")
    PRIMARY,

    @SerializedName("secondary")
    SECONDARY,

    @SerializedName("disabled")
    DISABLED,

    @SerializedName("inverted")
    INVERTED,

    @SerializedName("negative")
    NEGATIVE,

    @SerializedName("caution")
    CAUTION,

    @SerializedName("positive")
    POSITIVE
}
