/*
 * Parcelable request body that Gson writes with user_id, navigation and context keys; its fields
 * match RMUAttemptResumeBody exactly, so the two types differ only by class.
 */
package com.quanerex.android.meliuser.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.meliuser.common.data.model.MURequestContext
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
internal data class RMUAttemptCreationBody(
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("navigation")
    val navigation: RMUNavigation,
    @SerializedName("context")
    val context: MURequestContext
) : Parcelable
