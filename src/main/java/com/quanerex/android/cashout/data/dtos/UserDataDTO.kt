/*
 * Outermost of these DTOs: an identity-validation flag plus an optional restriction parsed through
 * RestrictionDTO and its nested types.
 */
package com.quanerex.android.cashout.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class UserDataDTO(
    @SerializedName("identity_validation_needed")
    val identityValidationNeeded: Boolean?,
    @SerializedName("restriction")
    val restriction: RestrictionDTO?,
)
