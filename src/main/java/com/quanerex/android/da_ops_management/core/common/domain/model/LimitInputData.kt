/*
 * Describes a limit input: its min and max amounts, optional current value, title, placeholder and
 * helper texts. Only capId, status and needsReauth are mutable, and they start at their defaults.
 */
package com.quanerex.android.da_ops_management.core.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_ops_management.core.common.data.remote.model.TextApiModel

@Keep
@Model
data class LimitInputData(
    var capId: String = "unknown",
    val currentValue: Double?,
    val errorMaxHelperText: String?,
    val maxAmount: Double,
    val minAmount: Double,
    val minHelperText: String?,
    val title: TextApiModel?,
    var status: Status = Status.UNMODIFIED,
    val placeholder: String?,
    val zeroHelperText: String?,
    var needsReauth: Boolean = false
) {
    /**
     * Each constant is read from and written to JSON by Gson as the lowercase string in its
     * SerializedName annotation.
     */
    enum class Status {
        @SerializedName("unmodified")
        UNMODIFIED,

        @SerializedName("increase")
        INCREASE,

        @SerializedName("decrease")
        DECREASE,

        @SerializedName("invalid_to_continue")
        INVALID_TO_CONTINUE
    }
}
