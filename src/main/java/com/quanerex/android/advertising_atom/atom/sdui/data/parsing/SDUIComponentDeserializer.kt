/*
 * Builds an SDUIComponent from a JSON object. Scalar fields are read directly, while each nested
 * section (props, styles, action, tracking, shimmer and telemetry) is passed back to Gson's
 * context for its own registered type. Children are deserialized as a list of SDUIComponent
 * through the same context, so nested components follow this path too when this class is the
 * registered adapter. Unlike the action parsers, input that is not an object throws rather than
 * returning a default.
 */
package com.quanerex.android.advertising_atom.atom.sdui.data.parsing

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.ComponentProps
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.ComponentShimmer
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.ComponentStyles
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.ComponentTelemetry
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.ComponentTracking
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.SDUIAction
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.SDUIComponent
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.SDUIComponentType
import java.lang.reflect.Type

internal class SDUIComponentDeserializer : JsonDeserializer<SDUIComponent> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SDUIComponent {
        // The exception propagates out of any parent's context.deserialize call for its children
        // list.
        if (!json.isJsonObject) {
            throw JsonParseException("Expected JSON object for SDUIComponent")
        }

        val obj = json.asJsonObject
        val childrenType = object : TypeToken<List<SDUIComponent>>() {}.type

        val rawType = obj.get("type")
            ?.takeIf { !it.isJsonNull }
            ?.asStringOrNull()
        // A missing or JSON-null type, or one that fromRawValue maps to null, becomes UNKNOWN.
        val type = rawType?.let { SDUIComponentType.fromRawValue(it) } ?: SDUIComponentType.UNKNOWN

        // A missing id becomes an empty string, while printId may stay null. Each nested section
        // that is missing or not an object stays null instead of holding an empty model, and
        // children stays null unless the field is a JSON array.
        return SDUIComponent(
            id = obj.getString("id").orEmpty(),
            printId = obj.getString("print_id"),
            type = type,
            props = obj.get("props")
                ?.takeIf { !it.isJsonNull && it.isJsonObject }
                ?.let { context.deserialize<ComponentProps>(it, ComponentProps::class.java) },
            styles = obj.get("styles")
                ?.takeIf { !it.isJsonNull && it.isJsonObject }
                ?.let { context.deserialize<ComponentStyles>(it, ComponentStyles::class.java) },
            action = obj.get("action")
                ?.takeIf { !it.isJsonNull && it.isJsonObject }
                ?.let { context.deserialize<SDUIAction>(it, SDUIAction::class.java) },
            tracking = obj.get("tracking")
                ?.takeIf { !it.isJsonNull && it.isJsonObject }
                ?.let { context.deserialize<ComponentTracking>(it, ComponentTracking::class.java) },
            shimmer = obj.get("shimmer")
                ?.takeIf { !it.isJsonNull && it.isJsonObject }
                ?.let { context.deserialize<ComponentShimmer>(it, ComponentShimmer::class.java) },
            telemetry = obj.get("telemetry")
                ?.takeIf { !it.isJsonNull && it.isJsonObject }
                ?.let { context.deserialize<ComponentTelemetry>(it, ComponentTelemetry::class.java) },
            children = obj.get("children")
                ?.takeIf { it.isJsonArray }
                ?.let { context.deserialize(it, childrenType) }
        )
    }
}
