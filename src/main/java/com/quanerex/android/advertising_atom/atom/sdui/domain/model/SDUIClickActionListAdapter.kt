/*
 * Converts the click_action JSON array to and from a list of ClickAction values for Gson. read
 * turns each array element into a JsonElement tree and passes it to parseAction, which picks the
 * action by action_type and takes its fields from payload, or from the top-level callback for
 * fetch. Extra navigate payload fields go through toRaw into JsonValue.fromRaw. write emits the
 * same layout in reverse and uses writeJsonValue, capped by MAX_WRITE_DEPTH, for the free-form
 * navigate payload values.
 */
package com.quanerex.android.advertising_atom.atom.sdui.domain.model

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * TypeAdapter for the `click_action` list.
 *
 * Supported action types:
 *
 * - `navigate`  → [ClickAction.NavigateAction]
 * - `send_click` (also `sent_click`) → [ClickAction.SendClickAction]
 * - `show_feedback` → [ClickAction.ShowFeedbackAction]
 * - `fetch`     → [ClickAction.FetchAction]
 *
 * Any other action maps to [ClickAction.UnknownAction]; a value that is not an
 * array is skipped and read as an empty list.
 */
class SDUIClickActionListAdapter : TypeAdapter<List<ClickAction>?>() {

    /**
     * A JSON null gives null, any other non-array value gives an empty list, and every array
     * element yields exactly one action, so the result has the same length as the array.
     */
    override fun read(reader: JsonReader): List<ClickAction>? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
            // skipValue consumes the whole value, nested objects included, which keeps the
            // enclosing reader in step for the fields that follow.
            reader.skipValue()
            return emptyList()
        }

        val result = mutableListOf<ClickAction>()
        reader.beginArray()
        while (reader.hasNext()) {
            // Reads exactly one array element as a tree, so parseAction can look up its fields in
            // any order.
            val element: JsonElement = JsonParser.parseReader(reader)
            result += parseAction(element)
        }
        reader.endArray()

        return result
    }

    /**
     * A non-object element, or an action_type that is missing or not a primitive, falls through to
     * UnknownAction instead of throwing.
     */
    private fun parseAction(json: JsonElement): ClickAction {
        if (!json.isJsonObject) return ClickAction.UnknownAction
        val obj = json.asJsonObject

        val payload = obj["payload"]?.takeIf { it.isJsonObject }?.asJsonObject
        // destination comes from inside payload, not the top level; a numeric primitive such as 5
        // is read as "5".
        val destination = payload?.get("destination")?.takeIf { it.isJsonPrimitive }?.asString
        val actionType = obj["action_type"]?.takeIf { it.isJsonPrimitive }?.asString

        return when (actionType) {
            "navigate" -> {
                // For payload {"destination":"home","id":3,"_trace":"x"}, only "id" is kept, built
                // from 3.0 by way of toRaw; destination and any key starting with "_" are dropped.
                val payloadMap: Map<String, JsonValue> = payload
                    ?.entrySet()
                    ?.filter { it.key != "destination" && !it.key.startsWith("_") }
                    ?.associate { (key, value) -> key to JsonValue.fromRaw(toRaw(value)) }
                    ?: emptyMap()

                // A missing destination becomes an empty string.
                ClickAction.NavigateAction(
                    destination = destination.orEmpty(),
                    payload = payloadMap
                )
            }
            "send_click", "sent_click" -> {
                // Both spellings read as the same action; write only ever emits "send_click".
                ClickAction.SendClickAction
            }
            "show_feedback" -> {
                // message defaults to "", non-array advertising_ids give an empty list and
                // non-primitive ids are dropped. show_feedback_ad stays true unless it is a JSON
                // boolean, so the string "false" still gives true.
                ClickAction.ShowFeedbackAction(
                    message = payload?.get("message")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty(),
                    advertisingType = payload?.get("advertising_type")?.takeIf { it.isJsonPrimitive }?.asString,
                    advertisingIds = payload?.get("advertising_ids")
                        ?.takeIf { it.isJsonArray }
                        ?.asJsonArray
                        ?.mapNotNull { it.takeIf { el -> el.isJsonPrimitive }?.asString }
                        ?: emptyList(),
                    placementId = payload?.get("placement_id")?.takeIf { it.isJsonPrimitive }?.asString,
                    showFeedbackAd = payload?.get("show_feedback_ad")
                        ?.takeIf { it.isJsonPrimitive }
                        ?.let { if (it.asJsonPrimitive.isBoolean) it.asBoolean else null } ?: true
                )
            }
            "fetch" -> {
                // callback is read from the action object itself, and a callback with no primitive
                // placeholder leaves callback null.
                val callbackObj = obj["callback"]?.takeIf { it.isJsonObject }?.asJsonObject
                val actionCallback = callbackObj?.let {
                    val placeholder = it["placeholder"]?.takeIf { el ->
                        el.isJsonPrimitive
                    }?.asString
                    placeholder?.let { value -> ActionCallback(value) }
                }
                ClickAction.FetchAction(
                    destination = destination.orEmpty(),
                    callback = actionCallback
                )
            }
            else -> ClickAction.UnknownAction
        }
    }

    /**
     * Recursively converts a [JsonElement] to a raw JVM object so it can be
     * ingested by [JsonValue.fromRaw].
     */
    private fun toRaw(element: JsonElement): Any? = when {
        // Every number becomes a Double, so 7 turns into 7.0. Objects become maps and arrays
        // become lists, and this recursion has no depth limit.
        element.isJsonNull -> null
        element.isJsonPrimitive -> {
            val primitive = element.asJsonPrimitive
            when {
                primitive.isBoolean -> primitive.asBoolean
                primitive.isNumber -> primitive.asDouble
                else -> primitive.asString
            }
        }
        element.isJsonObject -> element.asJsonObject.entrySet().associate { (k, v) -> k to toRaw(v) }
        element.isJsonArray -> element.asJsonArray.map { toRaw(it) }
        else -> null
    }

    /**
     * A null list is written as JSON null. Each action becomes one object carrying action_type
     * plus the keys that parseAction reads back.
     */
    override fun write(out: JsonWriter, value: List<ClickAction>?) {
        if (value == null) {
            out.nullValue()
            return
        }

        out.beginArray()
        value.forEach { action ->
            out.beginObject()
            when (action) {
                is ClickAction.NavigateAction -> {
                    out.name("action_type").value("navigate")
                    out.name("payload").beginObject()
                    // destination is written first, then the extra payload entries, each name
                    // before its value as JsonWriter requires.
                    out.name("destination").value(action.destination)
                    action.payload.forEach { (key, value) ->
                        out.name(key)
                        writeJsonValue(out, value)
                    }
                    out.endObject()
                }
                is ClickAction.SendClickAction -> {
                    out.name("action_type").value("send_click")
                }
                is ClickAction.ShowFeedbackAction -> {
                    out.name("action_type").value("show_feedback")
                    out.name("payload").beginObject()
                    out.name("message").value(action.message)
                    // Optional fields are left out when null, while advertising_ids is always
                    // written, as an empty array if there are none.
                    action.advertisingType?.let { out.name("advertising_type").value(it) }
                    out.name("advertising_ids").beginArray()
                    action.advertisingIds.forEach { out.value(it) }
                    out.endArray()
                    action.placementId?.let { out.name("placement_id").value(it) }
                    out.name("show_feedback_ad").value(action.showFeedbackAd)
                    out.endObject()
                }
                is ClickAction.FetchAction -> {
                    out.name("action_type").value("fetch")
                    out.name("payload").beginObject()
                    // destination goes inside payload and callback goes at the top level, which
                    // matches where parseAction looks for them.
                    out.name("destination").value(action.destination)
                    out.endObject()
                    action.callback?.placeholder?.let {
                        out.name("callback").beginObject()
                        out
                            .name("placeholder")
                            .value(it)
                        out.endObject()
                    }
                }
                is ClickAction.UnknownAction -> {
                    // "unknown" matches no branch in parseAction, so reading it back gives
                    // UnknownAction again.
                    out.name("action_type").value("unknown")
                }
            }
            out.endObject()
        }
        out.endArray()
    }

    private companion object {
        private const val TAG = "SDUIClickActionList"

        /**
         * Límite defensivo para la recursión en [writeJsonValue], protege
         * el serializador de estructuras anidadas inesperadas o cíclicas
         * en campos opacos.
         */
        private const val MAX_WRITE_DEPTH = 20
    }

    /**
     * depth counts the nesting level. Levels 0 to 19 are written in full, and any value reached at
     * depth 20 is written as null, so the output stays valid JSON.
     */
    private fun writeJsonValue(writer: JsonWriter, value: JsonValue, depth: Int = 0) {
        if (depth >= MAX_WRITE_DEPTH) {
            writer.nullValue()
            return
        }
        when (value) {
            is JsonValue.StringValue -> writer.value(value.value)
            is JsonValue.NumberValue -> writer.value(value.value)
            is JsonValue.BooleanValue -> writer.value(value.value)
            is JsonValue.NullValue -> writer.nullValue()
            is JsonValue.ObjectValue -> {
                writer.beginObject()
                value.value.forEach { (k, v) ->
                    writer.name(k)
                    // Each child is one level deeper, so a chain of 25 nested objects is cut off
                    // at its 21st level.
                    writeJsonValue(writer, v, depth + 1)
                }
                writer.endObject()
            }
            is JsonValue.ArrayValue -> {
                writer.beginArray()
                // Array items count toward the same depth limit as object members.
                value.value.forEach { writeJsonValue(writer, it, depth + 1) }
                writer.endArray()
            }
        }
    }
}
