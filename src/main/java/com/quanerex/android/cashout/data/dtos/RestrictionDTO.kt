/*
 * Reads a has_restriction flag plus a nested message object, which Gson turns into
 * RestrictionInformationDTO.
 */
package com.quanerex.android.cashout.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * hasRestriction is a nullable Boolean, so callers must handle null apart from false.
 */
@Keep
@Model
data class RestrictionDTO(
    @SerializedName("has_restriction")
    val hasRestriction: Boolean?,
    @SerializedName("message")
    val restrictionInformation: RestrictionInformationDTO?,
)
