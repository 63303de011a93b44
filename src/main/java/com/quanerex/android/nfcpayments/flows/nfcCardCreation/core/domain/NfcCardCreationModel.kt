/*
 * The JSON payload that describes the NFC card creation screen and the event it triggers.
 */
package com.quanerex.android.nfcpayments.flows.nfcCardCreation.core.domain

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.EventModel

/**
 * The JSON keys differ from the field names: event is read from initial_request_event, and
 * mainResource from main_image. track has no annotation, so it uses its own field name.
 */
@Model
data class NfcCardCreationModel(
    @SerializedName("initial_request_event")
    val event: EventModel,
    @SerializedName("animation_text")
    val animationText: String?,
    @SerializedName("main_image")
    val mainResource: String?,
    val track: TrackModel
)
