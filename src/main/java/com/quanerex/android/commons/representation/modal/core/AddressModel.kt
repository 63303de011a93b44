/*
 * A serializable address entry mapped from JSON by Gson, with a title, a subtitle and a mutable,
 * nullable list of events.
 */
package com.quanerex.android.commons.representation.modal.core

import com.google.gson.annotations.SerializedName
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

data class AddressModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("events")
    var events: List<FloxEvent<Any>>? = null
) : Serializable
