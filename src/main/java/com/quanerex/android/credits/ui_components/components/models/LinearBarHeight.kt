package com.quanerex.android.credits.ui_components.components.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Size options of linear progress bar state.
 */
@Model
enum class LinearBarHeight(val value: Int) : Serializable {
    /**
     * The smallest size of a linear progress bar.
     */
    @SerializedName("x-small")
    XSMALL(8),

    /**
     * The small size of a linear progress bar.
     */
    @SerializedName("small")
    SMALL(10),

    /**
     * The medium size of a linear progress bar.
     */
    @SerializedName("medium")
    MEDIUM(12),

    /**
     * The large size of a linear progress bar.
     */
    @SerializedName("large")
    LARGE(14),

    /**
     * The extra large size of a linear progress bar.
     */
    @SerializedName("x-large")
    XLARGE(16)
}
