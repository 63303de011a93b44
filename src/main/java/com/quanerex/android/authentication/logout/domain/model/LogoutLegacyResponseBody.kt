/*
 * Parcelable logout response with one deleted flag, serialized under its field name.
 */
package com.quanerex.android.authentication.logout.domain.model

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class LogoutLegacyResponseBody(val deleted: Boolean) : Parcelable
