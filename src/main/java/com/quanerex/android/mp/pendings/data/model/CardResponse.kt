/*
 * Holds one pending card parsed from JSON: header, text, footer, criticality, flow and identifier
 * strings, plus free-form event data.
 */
package com.quanerex.android.mp.pendings.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every property defaults to null, so a missing JSON key leaves it null.
 */
@Model
data class CardResponse(
    @SerializedName("header") val cardHeader: CardHeaderResponse? = null,
    val description: String? = null,
    val footer: CardFooterResponse? = null,
    val criticality: String? = null,
    @SerializedName("reference_id") val referenceId: String? = null,
    val id: String? = null,
    val flow: String? = null,
    val subflow: String? = null,
    val bu: String? = null,
    val buLine: String? = null,
    @SerializedName("event_data") val eventData: Map<String, Any?>? = null,
)
