/*
 * Converts FlowDirection to and from JSON by hand, using the same snake_case strings as the enum's
 * @SerializedName values, so written values read back as the same constant.
 */
package com.quanerex.android.portable_widget.dtos.widgetX.action

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

internal class FlowDirectionTypeAdapter : TypeAdapter<FlowDirection?>() {

    /**
     * Any string other than the two known values reads as null instead of throwing, while a token
     * such as an object or array makes nextString throw.
     */
    override fun read(`in`: JsonReader): FlowDirection? =
        when (`in`.peek()) {
            // The null token has to be consumed, or the reader would stay on it for the next
            // value.
            JsonToken.NULL -> {
                `in`.nextNull()
                null
            }
            else -> when (`in`.nextString()) {
                "start_collaborating" -> FlowDirection.START_COLLABORATING
                "stop_collaborating" -> FlowDirection.STOP_COLLABORATING
                else -> null
            }
        }

    /**
     * Null is written as a JSON null, and each constant is written as the same string read
     * accepts.
     */
    override fun write(out: JsonWriter, value: FlowDirection?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(
                when (value) {
                    FlowDirection.START_COLLABORATING -> "start_collaborating"
                    FlowDirection.STOP_COLLABORATING -> "stop_collaborating"
                }
            )
        }
    }

}
