package com.quanerex.android.hub.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Data class that wraps contextual parameters.
 */
@Parcelize
data class ContextualParameters(
    @SerializedName("invitation_id")
    val invitationId: String?,
    @SerializedName("invitation_flow")
    val invitationFlow: String?,
    @SerializedName("fiscal_document_id")
    val fiscalDocumentId: String? = null,
    @SerializedName("social_token")
    val socialToken: String? = null,
    @SerializedName("from_recovery")
    val fromRecovery: Boolean = false
) : Parcelable
