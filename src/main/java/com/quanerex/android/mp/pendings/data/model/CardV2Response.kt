/*
 * Holds the second card layout, split into header, body and footer objects, with criticality, flow
 * and identifier strings.
 */
package com.quanerex.android.mp.pendings.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Maps the snake_case JSON key bu_line to buLine; all fields default to null.
 */
@Model
data class CardV2Response(
    val header: HeaderV2Response? = null,
    val body: BodyV2Response? = null,
    val footer: FooterV2Response? = null,
    val criticality: String? = null,
    val flow: String? = null,
    val subflow: String? = null,
    val bu: String? = null,
    @SerializedName("bu_line") val buLine: String? = null,
    val id: String? = null,
    @SerializedName("reference_id") val referenceId: String? = null,
)
