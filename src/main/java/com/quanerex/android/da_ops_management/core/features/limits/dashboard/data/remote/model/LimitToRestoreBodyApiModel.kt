/*
 * Wraps a single cap identifier that Gson writes and reads as the object {"cap_id": ...}.
 */
package com.quanerex.android.da_ops_management.core.features.limits.dashboard.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class LimitToRestoreBodyApiModel(
    @SerializedName("cap_id") var capId: String
)
