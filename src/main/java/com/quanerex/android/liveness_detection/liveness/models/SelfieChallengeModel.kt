/*
 * Challenge response model, built when model_id is "challenge"; the JSON key "safe" maps to
 * isSafeUser, which starts as true before decoding.
 */
package com.quanerex.android.liveness_detection.liveness.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.liveness_detection.liveness.models.dto.AbstractModel

@Model
internal class SelfieChallengeModel: AbstractModel() {
    @SerializedName("safe")
    val isSafeUser: Boolean? = true
    val selfieChallenge: String?= null
    val modelDeeplink: String?= null
}
