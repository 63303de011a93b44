package com.quanerex.android.authchallenges.phonevalidation.data.model

import com.google.gson.annotations.SerializedName

/** Outcome of a code validation: the code matched, or it did not. */
enum class PVCodeValidationResponseStatus {
    @SerializedName("success")
    SUCCESS,
    @SerializedName("failure")
    FAILURE
}
