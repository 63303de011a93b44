/*
 * Payload of an append event: a target brick id and a list of untyped bricks.
 */
package com.quanerex.credits_sdui_engine.events.core_events

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Both fields default to null; the id is read from the target_brick_id key.
 */
@Model
internal data class AppendEventData(
    @SerializedName("target_brick_id")
    val targetBrickId: String? = null,
    val bricks: List<Any>? = null
) : Serializable
