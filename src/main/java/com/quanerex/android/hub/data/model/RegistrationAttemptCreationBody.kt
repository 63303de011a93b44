/*
 * Request body that nests a Navigation and a RequestContext as JSON objects under the keys
 * navigation and context, and is Parcelable.
 */
package com.quanerex.android.hub.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import kotlinx.parcelize.Parcelize

@Parcelize
@Model
data class RegistrationAttemptCreationBody(
    @SerializedName("navigation")
    val navigation: Navigation,
    @SerializedName("context")
    val context: RequestContext,
) : Parcelable
