/*
 * Lists the flows a create request can declare: Gson sends each constant's annotated lowercase
 * value, while parcels store the constant name.
 */
package com.quanerex.android.authchallenges.phonevalidation.data.model

import com.google.gson.annotations.SerializedName

enum class PVCreateNewRequestFlow {
    @SerializedName("registration")
    REGISTRATION,
    @SerializedName("registration_v3")
    REGISTRATION_V3,
    @SerializedName("enrollment")
    ENROLLMENT,
    @SerializedName("recovery")
    RECOVERY,
    @SerializedName("id_validation")
    ID_VALIDATION
}
