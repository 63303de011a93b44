package com.quanerex.android.fuji.sdui.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.quanerex.android.fuji.sdui.core.ActionDefinition
import com.quanerex.android.fuji.sdui.core.FujiSDUIAction
import java.lang.reflect.Type
import kotlin.reflect.full.primaryConstructor

/**
 * Gson deserializer for [FujiSDUIAction].
 *
 * Looks up the [ActionDefinition] registered for the JSON 'type', deserializes the 'params'
 * into the definition's params class and builds the action through its primary constructor,
 * which must have a 'params' parameter.
 */
internal class SDUIActionGsonSerializer(
    actionDefinitions: List<ActionDefinition>
) : JsonDeserializer<FujiSDUIAction<*>> {

    // Cache action definitions for O(1) lookup by type
    private val actionsByType: MutableMap<String, ActionDefinition> = mutableMapOf()

    /**
     * A later definition with the same type replaces an earlier one.
     */
    init {
        for (actionDef in actionDefinitions) {
            actionsByType[actionDef.type] = actionDef
        }
    }

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): FujiSDUIAction<*> {
        // Throws IllegalStateException when the action JSON is not an object.
        val obj = json.asJsonObject

        // Extract type and params from JSON
        val actionType = obj.get("type")?.asString
            ?: throw JsonParseException("Action JSON must have a 'type' field")

        // A missing 'params' becomes an empty object, so every params class must decode from {}.
        // An explicit JSON null is not replaced here.
        val params = obj.get("params") ?: JsonObject()

        // Find action definition by type
        val actionDef = actionsByType[actionType]
            ?: throw JsonParseException("Unknown action type: $actionType")

        // Use Gson to deserialize params into the specific class
        val paramsObject: Any = context.deserialize(params, actionDef.paramsClass)

        // Build the action through its primary constructor
        val kClass = actionDef.kClass
        val primaryConstructor = kClass.primaryConstructor
            ?: throw IllegalArgumentException("Custom action '${actionDef.type}' must have a primary constructor")

        val constructorParams = primaryConstructor.parameters.map { it.name }.toSet()

        // Validate constructor has 'params' parameter
        if (!constructorParams.contains("params")) {
            throw IllegalArgumentException(
                "Custom action '${actionDef.type}' constructor must have 'params' parameter. " +
                        "Found parameters: $constructorParams"
            )
        }

        // Create args map for constructor call
        val args = primaryConstructor.parameters.associateWith { param ->
            when (param.name) {
                "params" -> paramsObject
                else -> {
                    // If constructor has other parameters, they must have default values
                    if (param.isOptional) {
                        // Null marks a parameter to drop before callBy, so optional parameters
                        // always take their defaults and are never filled from JSON.
                        null // Left out of the call below so the default value is used
                    } else {
                        // A required parameter other than 'params' has no source in the JSON, so
                        // the action cannot be built.
                        throw IllegalArgumentException(
                            "Unknown required parameter '${param.name}' in ${actionDef.type} constructor"
                        )
                    }
                }
            }
        }

        // Instantiate, leaving out optional parameters so their default values apply
        return primaryConstructor.callBy(args.filterValues { it != null }) as FujiSDUIAction<*>
    }
}
