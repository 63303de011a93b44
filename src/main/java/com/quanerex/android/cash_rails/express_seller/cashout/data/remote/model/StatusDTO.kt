/*
 * Maps five remote status strings onto constants through Gson's SerializedName; value repeats each
 * string, so renaming one means changing both to match.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
enum class StatusDTO(val value: String) {
    @SerializedName("success")
    SUCCESS("success"),
    @SerializedName("pending")
    PENDING("pending"),
    @SerializedName("error")
    ERROR("error"),
    @SerializedName("time_out")
    TIME_OUT("time_out"),
    @SerializedName("cancel")
    CANCEL("cancel")
}
