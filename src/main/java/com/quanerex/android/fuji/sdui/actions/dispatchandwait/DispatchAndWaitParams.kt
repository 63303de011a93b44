package com.quanerex.android.fuji.sdui.actions.dispatchandwait

import com.google.gson.JsonElement
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fuji.sdui.serializer.JsonElementSerializer
import kotlinx.serialization.Serializable

/**
 * Data class representing the parameters for the "dispatch and wait" SDUI action.
 *
 * @property actionTopic The topic where the dispatch event will be published.
 * @property callbackTopic The topic where the response (callback) will be received.
 * @property timeout The maximum time that the client should wait for a callback.
 * @property body An optional payload associated with the dispatch event.
 */
@Serializable
@Model
data class DispatchAndWaitParams(
    val actionTopic: String,
    val callbackTopic: String,
    val timeout: Long = 10_000,
    @Serializable(with = JsonElementSerializer::class)
    val body: JsonElement? = null
)
