/*
 * Each adapter reads the type key first, because that key picks the data class. The data class is
 * looked up in maps copied at construction. dataOf then decodes the data, and nested bricks come
 * back through the same Gson, so they reach BrickAdapter again. Writing mirrors reading, under the
 * same keys.
 */
package com.quanerex.android.flox.networking

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.internal.LinkedTreeMap
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.forms.FormRootData
import com.quanerex.android.flox.engine.styling.Style
import com.quanerex.android.flox.engine.tracking.FloxTracking
import java.lang.reflect.Type

/**
 * The Gson of a flox instance: reads the bricks and events the server sends (snake_case JSON)
 * into [FloxBrick] and [FloxEvent], giving each brick's data the class registered for its
 * ui_type and each event's data the class registered for its type. Data of an unregistered type
 * stays a map. It writes them back the same way.
 */
open class FloxNetworking(
    val id: String?,
    eventDataTypes: Map<String, Class<*>>?,
    brickDataTypes: Map<String, Class<*>>?,
) {
    /**
     * Copies are taken, so later changes to the caller's maps have no effect. A null map becomes
     * empty, so every type is unregistered and all data stays a map.
     */
    private val eventTypes: Map<String, Class<*>> = HashMap(eventDataTypes.orEmpty())
    private val brickTypes: Map<String, Class<*>> = HashMap(brickDataTypes.orEmpty())

    /**
     * Type hierarchy adapters also catch subclasses of FloxEvent and FloxBrick. The naming policy
     * applies only to the classes Gson reflects on, such as data, style and tracking, because the
     * adapters write their own keys.
     */
    @JvmField
    val gson: Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .registerTypeHierarchyAdapter(FloxEvent::class.java, EventAdapter())
        .registerTypeHierarchyAdapter(FloxBrick::class.java, BrickAdapter())
        .create()

    /** Reads one event from its JSON. */
    fun parseEvent(json: String): FloxEvent<*>? = gson.fromJson(json, FloxEvent::class.java)

    /** Reads one brick from its JSON. */
    fun parseBrick(json: String): FloxBrick<*>? = gson.fromJson(json, FloxBrick::class.java)

    /**
     * An absent or JSON-null data gives null rather than an empty map. For example, if "label"
     * maps to LabelData, the data of a brick with ui_type "label" becomes LabelData. An unknown or
     * null type gives a LinkedTreeMap.
     */
    private fun dataOf(element: JsonElement?, type: Class<*>?, context: JsonDeserializationContext): Any? {
        if (element == null || element is JsonNull) return null
        return context.deserialize(element, type ?: LinkedTreeMap::class.java)
    }

    private inner class EventAdapter : JsonDeserializer<FloxEvent<*>>, JsonSerializer<FloxEvent<*>> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): FloxEvent<*>? {
            // An array or primitive gives a null event instead of throwing.
            if (!json.isJsonObject) return null
            val obj = json.asJsonObject
            // An absent or JSON-null type counts as null, which leaves the data as a map.
            val type = obj.get("type")?.takeUnless { it.isJsonNull }?.asString
            val builder = FloxEvent.FloxEventBuilder<Any?>()
            builder.id = obj.get("id")?.takeUnless { it.isJsonNull }?.asString
            builder.data = dataOf(obj.get("data"), type?.let { eventTypes[it] }, context)
            builder.tracking = obj.get("tracking")?.takeUnless { it.isJsonNull }?.let {
                context.deserialize<FloxTracking>(it, FloxTracking::class.java)
            }
            return builder.create(type)
        }

        /**
         * Null properties are left out rather than written as JSON null, so reading the output
         * back gives the same nulls.
         */
        override fun serialize(src: FloxEvent<*>, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
            JsonObject().apply {
                src.id?.let { addProperty("id", it) }
                src.type?.let { addProperty("type", it) }
                src.data?.let { add("data", context.serialize(it)) }
                src.tracking?.let { add("tracking", context.serialize(it)) }
            }
    }

    private inner class BrickAdapter : JsonDeserializer<FloxBrick<*>>, JsonSerializer<FloxBrick<*>> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): FloxBrick<*>? {
            if (!json.isJsonObject) return null
            val obj = json.asJsonObject
            // Read under "ui_type" and written back under the same key by serialize.
            val uiType = obj.get("ui_type")?.takeUnless { it.isJsonNull }?.asString
            val builder = FloxBrick.FloxBrickBuilder<Any?>()
            builder.data = dataOf(obj.get("data"), uiType?.let { brickTypes[it] }, context)
            builder.style = obj.get("style")?.takeUnless { it.isJsonNull }?.let { context.deserialize<Style>(it, Style::class.java) }
            // Children are read only when bricks is an array. Children that decode to null, such
            // as non-objects, are dropped by mapNotNull.
            builder.bricks = obj.get("bricks")?.takeIf { it.isJsonArray }?.asJsonArray
                ?.mapNotNull { child -> context.deserialize<FloxBrick<*>>(child, FloxBrick::class.java) }
                ?.toMutableList()
            val brick = builder.create(obj.get("id")?.takeUnless { it.isJsonNull }?.asString, uiType)
            // The form is set on the built brick, after create.
            obj.get("form")?.takeUnless { it.isJsonNull }?.let { form ->
                brick.form = context.deserialize<FormRootData>(form, FormRootData::class.java)
            }
            return brick
        }

        override fun serialize(src: FloxBrick<*>, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
            JsonObject().apply {
                src.id?.let { addProperty("id", it) }
                src.type?.let { addProperty("ui_type", it) }
                src.data?.let { add("data", context.serialize(it)) }
                src.style?.let { add("style", context.serialize(it)) }
                src.form?.let { add("form", context.serialize(it)) }
                // An empty list is left out, so reading it back yields the same result as an
                // absent bricks key.
                if (src.bricks.isNotEmpty()) add("bricks", context.serialize(src.bricks))
            }
    }
}
