/*
 * Holds the message string returned under the "message" key, parcelable so it can pass between
 * Android components.
 */
package com.quanerex.android.accountrecovery.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
internal data class RecoveryCancelResponse(
    @SerializedName("message")
    val message: String
) : Parcelable
