/*
 * Holds optional string parameters and a recovery flag. Kotlin callers may leave out the last
 * three, which have defaults, but must always pass invitationId and invitationFlow, even as null.
 */
package com.quanerex.android.hub_swap.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RMUContextualParameters(
    @SerializedName("invitation_id") val invitationId: String?,
    @SerializedName("invitation_flow") val invitationFlow: String?,
    @SerializedName("fiscal_document_id") val fiscalDocumentId: String? = null,
    @SerializedName("social_token") val socialToken: String? = null,
    @SerializedName("from_recovery") val fromRecovery: Boolean = false
) : Parcelable
