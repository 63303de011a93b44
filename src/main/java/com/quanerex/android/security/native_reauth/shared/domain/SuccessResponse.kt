/*
 * Top-level success payload whose only field, under JSON key "verification", may be null.
 */
package com.quanerex.android.security.native_reauth.shared.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class SuccessResponse(@SerializedName("verification") val verification: VerificationModel? = null) :
    Serializable
