/*
 * Has the same shape as SecureContactButton, except that a deeplink string replaces value; all
 * four fields are nullable.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Model
@Keep
data class SecureContactButtonDto(
    val title: String?,
    val deeplink: String?,
    val icon: String?,
    val track: TrackDto?
)
