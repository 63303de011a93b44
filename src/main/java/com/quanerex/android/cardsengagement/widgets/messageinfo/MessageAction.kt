/*
 * Pairs a title with one FloxEvent; MessageInfoData uses this type for both its primary and
 * secondary action.
 */
package com.quanerex.android.cardsengagement.widgets.messageinfo

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

/**
 * The event field is a var, so it may be reassigned after parsing.
 */
@Model
data class MessageAction(
    @SerializedName("title")
    val title: String,
    @SerializedName("event")
    var event: FloxEvent<*>
) : Serializable
