/*
 * Parcelable request body that Gson writes as a single context object, with no user_id or
 * navigation like the attempt bodies carry.
 */
package com.quanerex.android.meliuser.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.meliuser.common.data.model.MURequestContext
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
internal data class RMUCompletionBody(
    @SerializedName("context")
    val context: MURequestContext
) : Parcelable
