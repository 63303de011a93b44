/*
 * Reads and writes Event subclasses with the "event_type" key naming the concrete class through
 * EventType. Reading maps the key's value to a class name, loads it by reflection and lets the
 * context fill it, giving null when the key is absent. Writing looks the type name up from the
 * event's runtime class name and adds it under the same key, so a written event carries what
 * reading needs.
 */
package com.quanerex.android.congrats.integration.utils.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.quanerex.android.congrats.model.action.Event
import com.quanerex.android.congrats.model.action.EventType
import java.lang.reflect.Type

private const val EVENT_TYPE_KEY = "event_type"

internal class EventActionDeserializer : JsonDeserializer<Event?>, JsonSerializer<Any?> {
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext,
    ): Event? {
        val jsonObject = json.asJsonObject
        val clazz = if (jsonObject.has(EVENT_TYPE_KEY)) {
            val eventType = jsonObject[EVENT_TYPE_KEY].asString
            val eventTypeEnum = EventType.fromTypeName(eventType)
            Class.forName(eventTypeEnum.className)
        } else {
            null
        }

        return clazz?.let { context.deserialize<Event>(jsonObject, clazz) }
    }

    override fun serialize(
        src: Any?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonElement? {
        val event = src as Event? ?: return null
        // The runtime class name, not the declared type, is what EventType.fromClassName receives.
        val className = event::class.java.name
        val eventType = EventType.fromClassName(className).typeName
        return context?.serialize(event)?.apply {
            asJsonObject.addProperty(EVENT_TYPE_KEY, eventType)
        }
    }
}
