/*
 * Optional logout details; the builder sets location for intercepted logouts and origin for the
 * others, and never sets library.
 */
package com.quanerex.android.authentication.logout.domain.model

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class LogoutRequestDataContext(
    val location: String? = null,
    val library: String? = null,
    val origin: String? = null
) : Parcelable
