/*
 * Turns server-sent component JSON into FujiSDUIComponent instances, using a registry of
 * ComponentDefinition entries keyed by their type string. For each object, deserialize reads
 * "type" and "id", looks up the definition, and reads the same "params" object twice: once into
 * the component's own Params class and once into FujiCommonParams. It then checks the component
 * class's primary constructor and calls it by parameter name through Kotlin reflection.
 */
package com.quanerex.android.fuji.sdui.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.quanerex.android.fuji.sdui.core.ComponentDefinition
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import java.lang.reflect.Type
import kotlin.reflect.full.primaryConstructor

/**
 * Generic Gson deserializer for SDUI components.
 * Looks up each component's ComponentDefinition by type and uses reflection to:
 * 1. Lookup component by type
 * 2. Deserialize nested Params object
 * 3. Deserialize FujiCommonParams
 * 4. Instantiate componentClass with (id, params, commonParams)
 */
internal class SDUIComponentGsonSerializer(componentDefinitions: List<ComponentDefinition>) : JsonDeserializer<FujiSDUIComponent> {

    /**
     * Built once per serializer; associateBy keeps the last definition when two share a type
     * string.
     */
    private val componentDefinitionsByType: Map<String, ComponentDefinition> = componentDefinitions.associateBy { it.type }

    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): FujiSDUIComponent {
        val jsonObject = json.asJsonObject

        val componentType = jsonObject.get("type")?.asString
            ?: throw JsonParseException("Component JSON must have a 'type' field")

        val id = jsonObject.get("id")?.asString
            ?: throw JsonParseException("Component JSON must have an 'id' field")

        // A component with no "params" key still gets both Params and FujiCommonParams, read from
        // an empty object; for example {"type":"x","id":"a"} yields default values for both.
        val paramsJson = jsonObject.get("params") ?: JsonObject()

        // Lookup component by type
        val componentDefinition = componentDefinitionsByType[componentType]
            ?: throw JsonParseException("Unknown component type: $componentType")

        // Check for naming conflicts with FujiCommonParams
        val reservedNames = setOf("padding", "accessibility", "printable", "printableSubcomponents", "printable_subcomponents")
        // declaredFields lists only fields declared on the Params class itself, not on its
        // superclasses, and this check repeats on every component deserialized.
        val paramsFieldNames = componentDefinition.paramsClass.declaredFields.map { it.name }.toSet()
        // The reserved set has both printableSubcomponents and printable_subcomponents, so either
        // spelling of that field name is rejected.
        val conflicts = paramsFieldNames intersect reservedNames

        if (conflicts.isNotEmpty()) {
            throw IllegalArgumentException(
                "Custom component '${componentDefinition.type}' Params class cannot have fields named: $conflicts. " +
                        "These names are reserved for FujiCommonParams."
            )
        }

        // Deserialize nested Params
        val params: Any = context.deserialize<Any>(paramsJson, componentDefinition.paramsClass)

        // Deserialize FujiCommonParams (shared padding/accessibility/print)
        val fujiParams: FujiCommonParams = context.deserialize<FujiCommonParams>(paramsJson, FujiCommonParams::class.java)

        // Validate constructor signature
        val constructor = componentDefinition.componentClass.primaryConstructor
            ?: throw IllegalArgumentException(
                "Custom component '${componentDefinition.type}' must have a primary constructor"
            )

        val requiredParams = setOf("id", "params", "commonParams")
        // Parameter names come from Kotlin reflection metadata, and the match against these three
        // names is exact.
        val constructorParams = constructor.parameters.map { it.name }.toSet()
        val missingParams = requiredParams - constructorParams

        if (missingParams.isNotEmpty()) {
            throw IllegalArgumentException(
                "Custom component '${componentDefinition.type}' constructor must have parameters: $missingParams. " +
                        "Found parameters: $constructorParams"
            )
        }

        // Every constructor parameter gets an entry; names other than the three required ones are
        // allowed only when optional.
        val args = constructor.parameters.associateWith { param ->
            when (param.name) {
                "id" -> id
                "params" -> params
                "commonParams" -> fujiParams
                else -> {
                    if (!param.isOptional) {
                        throw IllegalArgumentException(
                            "Unknown required parameter '${param.name}' in ${componentDefinition.type} constructor"
                        )
                    }
                    null
                }
            }
        }

        // callBy binds arguments by parameter, so constructor order does not matter.
        return constructor.callBy(args) as FujiSDUIComponent
    }
}
