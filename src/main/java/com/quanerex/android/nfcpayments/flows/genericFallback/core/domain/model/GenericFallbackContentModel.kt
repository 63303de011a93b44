/*
 * Holds fallback screen content decoded from JSON by Gson, where @SerializedName maps the
 * main_image and initial_request_event keys onto Kotlin properties.
 */
package com.quanerex.android.nfcpayments.flows.genericFallback.core.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.EventModel

/**
 * Every property is nullable, so a JSON key that is missing leaves its property null and readers
 * must check each one.
 */
@Model
internal data class GenericFallbackContentModel(
    @SerializedName("main_image")
    val mainImage: String?,
    val title: String?,
    val body: String?,
    val buttons: Array<ButtonModel>?,
    @SerializedName("initial_request_event")
    val event: EventModel?,
)
