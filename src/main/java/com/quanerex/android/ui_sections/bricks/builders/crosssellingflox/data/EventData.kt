/*
 * Holds one event's fields as an immutable, Serializable value; Gson maps the snake_case keys
 * bu_line, component_id and content_id onto camel-case properties and reads the other fields by
 * their own names.
 */
package com.quanerex.android.ui_sections.bricks.builders.crosssellingflox.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class EventData(
    val audience : String,
    val bu :String,
    @SerializedName("bu_line")
    val buLine: String,
    @SerializedName("component_id")
    val componentId: String,
    @SerializedName("content_id")
    val contentId: String,
    val flow : String,
    val logic : String,
    val position : Int
): Serializable
