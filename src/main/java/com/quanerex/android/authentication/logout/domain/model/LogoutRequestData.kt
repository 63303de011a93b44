/*
 * Logout payload of type and mode description strings plus an optional context, parcelable for
 * passing between Android components.
 */
package com.quanerex.android.authentication.logout.domain.model

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class LogoutRequestData(
    val type: String,
    val mode: String,
    val context: LogoutRequestDataContext? = null
) : Parcelable
