/*
 * Holds one home message read from a JSON payload: its style, title and description, an optional
 * dismiss setting, up to two buttons and a link action, each of which can carry its own event
 * data.
 */
package com.quanerex.android.mp.banking.sdui.homemessage.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.banking.sdui.common.data.ButtonConfigAndes

/**
 * Each property is nullable and defaults to null, so a key missing from the payload leaves null;
 * snake_case keys map through SerializedName.
 */
@Model
data class HomeMessageAndes(
    val color: String? = null,
    val hierarchy: String? = null,
    val title: String? = null,
    val description: String? = null,
    val dismiss: HomeMessageDismissAndes? = null,
    @SerializedName("event_data") val eventData: Map<String, Any>? = null,
    @SerializedName("primary_action") val primaryAction: ButtonConfigAndes? = null,
    @SerializedName("secondary_action") val secondaryAction: ButtonConfigAndes? = null,
    @SerializedName("link_action") val linkAction: HomeMessageLinkActionAndes? = null
)
