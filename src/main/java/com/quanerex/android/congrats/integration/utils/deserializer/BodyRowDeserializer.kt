/*
 * Converts body rows between JSON and BodyRow subclasses, with the "type" key naming the subclass
 * through BodyRowType. Reading maps the type name to a class name, loads it by reflection and lets
 * the context fill it. Any exception along the way is reported as a friction event to the tracker
 * from DependencyResolverHolder and turns into null. Writing serializes the row and adds its type
 * name back under "type", so written rows carry the key that reading needs.
 */
package com.quanerex.android.congrats.integration.utils.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.quanerex.android.congrats.di.resolver.DependencyResolverHolder
import com.quanerex.android.congrats.model.row.BodyRow
import com.quanerex.android.congrats.model.row.BodyRowType
import com.quanerex.android.congrats.model.track.FrictionInfo
import java.lang.reflect.Type

internal class BodyRowDeserializer : JsonDeserializer<BodyRow?>, JsonSerializer<Any?> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext,
    ): BodyRow? {
        // runCatching catches every thrown exception, including ClassNotFoundException and a
        // ClassCastException from the BodyRow cast, so one bad row becomes null and is tracked
        // rather than failing the whole parse.
        return runCatching {
            val jsonObject = jsonElement.asJsonObject
            val rowType = jsonObject.get("type")?.asString
            val clazz = rowType?.let {
                val bodyRowType = BodyRowType.fromTypeName(it)
                bodyRowType?.className?.let { name -> Class.forName(name) }
            }

            clazz?.let { context.deserialize<Any?>(jsonObject, it) as BodyRow }
        }.onFailure { error ->
            val errorMessage = error.message
            val exceptionMessage = "Failed to deserialize BodyRow - typeKey: " +
                "$type, error: $errorMessage, jsonElement: $jsonElement"

            val frictionInfo = FrictionInfo(
                "Body Row Deserialization Error",
                exceptionMessage,
            )
            DependencyResolverHolder
                .getResolver()
                .tracker
                .trackFriction(frictionInfo)
        }.getOrNull()
    }

    override fun serialize(
        src: Any?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonElement? {
        val bodyRow = src as BodyRow?
        val typeName = bodyRow?.type?.typeName
        return context?.serialize(bodyRow)?.apply {
            asJsonObject.addProperty("type", typeName)
        }
    }
}
