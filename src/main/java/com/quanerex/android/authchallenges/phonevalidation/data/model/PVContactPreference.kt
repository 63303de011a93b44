package com.quanerex.android.authchallenges.phonevalidation.data.model

import com.google.gson.annotations.SerializedName

/**
 * Whether the user agreed to be contacted on the validated phone (the opt-in checkbox of the
 * phone input screen).
 */
enum class PVContactPreference {
    @SerializedName("opt_in")
    OPT_IN,
    @SerializedName("opt_out")
    OPT_OUT
}
