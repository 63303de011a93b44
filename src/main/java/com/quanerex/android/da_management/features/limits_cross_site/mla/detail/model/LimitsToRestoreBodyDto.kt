/*
 * Carries one capId, written to JSON under "cap_id", whereas LimitStatusDto reads its capId from
 * "id".
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class LimitsToRestoreBodyDto(@SerializedName("cap_id") var capId: String)
