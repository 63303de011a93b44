/*
 * Gson deserializer that rebuilds a Variant by normalising the JSON tree into maps, lists and
 * primitives, keeping whole numbers as Int or Long. It then reads the id, configuration and
 * storaged_date keys from the top-level map. parseElement, buildJsonList and buildJsonMap recurse
 * into one another, and buildJsonPrimitive decides the number types.
 */
package com.quanerex.android.melidata.utils.deserializers

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.internal.LinkedTreeMap
import com.quanerex.android.melidata.experiments.Variant
import java.lang.reflect.Type

class MapDeserializerDoubleAsIntFixForVariant : JsonDeserializer<Variant>{

    /**
     * JsonNull becomes null, while arrays and objects recurse back into this method through the
     * list and map helpers.
     */
    fun parseElement(element: JsonElement): Any? {
        return when {
            element.isJsonArray -> {
                val arr = element.asJsonArray
                buildJsonList(arr)
            }
            element.isJsonObject -> {
                val obj = element.asJsonObject
                buildJsonMap(obj)
            }
            element.isJsonPrimitive -> {
                val prim = element.asJsonPrimitive
                buildJsonPrimitive(prim)
            }
            else -> null
        }
    }

    fun buildJsonList(information: JsonArray): List<Any?> {
        val list: MutableList<Any?> = mutableListOf()
        for (value in information) {
            val valueNormalized = parseElement(value)
            list.add(valueNormalized)
        }
        return list
    }

    fun buildJsonMap(information: JsonObject): Map<String, Any?> {
        // LinkedTreeMap preserves the order in which entrySet yields the keys.
        val map: MutableMap<String, Any?> = LinkedTreeMap()
        val entries = information.entrySet()
        for ((key, value1) in entries) {
            val valueNormalized: Any? = parseElement(value1)
            map[key] = valueNormalized
        }
        return map
    }

    // Whole numbers become Int when they fit, Long otherwise; anything else yields Unit.
    fun buildJsonPrimitive(information: JsonPrimitive): Any {
        when {
            information.isBoolean -> {
                return information.asBoolean
            }
            information.isString -> {
                return information.asString
            }
            information.isNumber -> {
                val num = information.asNumber
                // For example, 42.0 becomes Int 42, 1.5 stays Double 1.5, and 5000000000 is whole
                // but exceeds Int.MAX_VALUE, so it becomes Long.
                return if (num.toDouble() == num.toLong().toDouble()) {
                    if (num.toLong() > Int.MAX_VALUE || num.toLong() < Int.MIN_VALUE) {
                        num.toLong()
                    } else {
                        num.toInt()
                    }
                } else {
                    num.toDouble()
                }
            }
            else -> {}
        }
        return Unit
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Variant {
        // Throws when the root is not a JSON object.
        val variant =  parseElement(json) as Map<*,*>

        // The id is required; a missing or non-string id makes this plain cast throw.
        val id: String = variant["id"] as String
        // A missing or non-object configuration falls back to an empty HashMap.
        val configuration: MutableMap<String, Any> = variant["configuration"] as? MutableMap<String, Any> ?: HashMap()
        // Falls back to 0L when storaged_date is missing or did not parse as Long.
        val storagedDate: Long = variant["storaged_date"] as? Long ?: 0L

        // Arguments are positional and must follow Variant's constructor order: id, configuration,
        // then storagedDate.
        return Variant(
            id,
            configuration,
            storagedDate,
        )
    }
}
