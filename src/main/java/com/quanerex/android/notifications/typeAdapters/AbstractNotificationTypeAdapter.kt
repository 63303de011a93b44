/*
 * Lets Gson write and read AbstractNotification subclasses by tagging the JSON with the concrete
 * class name. Serialization encodes the object as its runtime class and then adds a "class_type"
 * property holding that class's fully qualified name. Deserialization reads that property, loads
 * the class by name, checks that it extends AbstractNotification, and hands the same JSON back to
 * Gson to build that class.
 */
package com.quanerex.android.notifications.typeAdapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.quanerex.android.notifications.types.AbstractNotification
import java.lang.reflect.Type

class AbstractNotificationTypeAdapter : JsonSerializer<AbstractNotification>, JsonDeserializer<AbstractNotification> {
    override fun deserialize(jsonElement: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AbstractNotification {
        val className = jsonElement.asJsonObject["class_type"].asString
        val objClass: Class<*> = Class.forName(className)
        // Only notification classes may be created from the stored class name
        if (!AbstractNotification::class.java.isAssignableFrom(objClass)) {
            throw JsonParseException("Unknown class type: $className")
        }
        // Passing the concrete class lets Gson fill the subclass's own fields.
        return context.deserialize(jsonElement, objClass)
    }

    override fun serialize(src: AbstractNotification, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        val className = JsonPrimitive(src.javaClass.name)
        return try {
            // Serializing by the runtime class rather than the declared type keeps subclass fields
            // in the output.
            val element = context.serialize(src, src.javaClass).asJsonObject
            element.add("class_type", className)
            element
        } catch (e: ClassNotFoundException) {
            throw JsonParseException("Unknown class type: $className", e)
        }
    }

    companion object
}
