/*
 * Result of a secure-contact update: a status, an optional redirect link read from redirect_link,
 * and an error message that defaults to null.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.utils.STATUS_RESPONSE

@Model
@Keep
data class UpdateSecureContactDto(
    val status: STATUS_RESPONSE,
    @SerializedName("redirect_link")
    val redirectLink: String?,
    val errorMessage: String? = null
)
