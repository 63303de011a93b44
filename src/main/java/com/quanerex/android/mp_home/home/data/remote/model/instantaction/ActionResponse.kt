/*
 * Holds one instant action with its step, type name and content. Content is the interface
 * InstantAction, which Gson cannot build by reflection, so JsonAdapter hands parsing to
 * InstantActionResponseDeserializer.
 */
package com.quanerex.android.mp_home.home.data.remote.model.instantaction

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.instantaction.InstantAction
import com.quanerex.android.mp_home.home.data.remote.InstantActionResponseDeserializer

@Model
@JsonAdapter(InstantActionResponseDeserializer::class)
data class ActionResponse(
    val step: Int?,
    val type: String?,
    val content: InstantAction?,
)
