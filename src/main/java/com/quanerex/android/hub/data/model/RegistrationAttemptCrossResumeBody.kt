/*
 * Request body carrying a transaction code and fiscal document id beside the same RequestContext
 * and Navigation used by RegistrationAttemptCreationBody; the property fiscalId is written under
 * the key fiscal_document_id, so renaming it leaves that key unchanged.
 */
package com.quanerex.android.hub.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import kotlinx.parcelize.Parcelize

@Parcelize
@Model
data class RegistrationAttemptCrossResumeBody(
    @SerializedName("transaction_code")
    val transactionCode: String,
    @SerializedName("fiscal_document_id")
    val fiscalId: String,
    @SerializedName("context")
    val context: RequestContext,
    @SerializedName("navigation")
    val navigation: Navigation,
) : Parcelable
