package com.quanerex.android.discounts.payers.core.networkboundresource

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal class JsonFieldFilter {

    /**
     * Only used to turn the kept array elements back into a JsonArray.
     */
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    /**
     * Fields that are always removed from a JSON object, such as the `_persistence` field.
     */
    private val reservedKeys = listOf("_persistence")

    /**
     * Removes from the given [json] the fields listed in [excludedFields].
     *
     * The fields are specified in the format `a.b.c` or `a.[1].c`, where `a`, `b` and `c` are the names of the
     * fields of the JSON object and `[1]` is the index of an array element.
     *
     * This method works like this:
     *
     * - If [json] is a JSON object, it creates a new JSON object without the excluded and reserved fields.
     * - If [json] is a JSON array, it creates a new JSON array without the excluded elements.
     * - If [json] is neither a JSON object nor a JSON array, it is simply returned unchanged.
     *
     * The filtering is done recursively. If a field is removed, its children are not considered.
     */
    fun filterJson(json: JsonElement, excludedFields: List<String>): JsonElement {
        return when {
            json.isJsonObject -> filterJsonObject(json.asJsonObject, excludedFields)
            json.isJsonArray -> filterJsonArray(json.asJsonArray, excludedFields)
            else -> json
        }
    }

    /**
     * Removes from a JSON object the fields listed in [excludedFields].
     *
     * The method iterates over each field of the JSON object, and:
     *
     * - If the field is excluded or reserved, it is skipped.
     * - If no excluded path goes below the field, it is added as is.
     * - Otherwise, the value is filtered recursively with the rest of those paths and added to the filtered object.
     *
     * @param jsonObject The JSON object to filter.
     * @param excludedFields The list of field paths to remove.
     * @return A new JSON object with the same fields as [jsonObject], minus the removed ones.
     */
    private fun filterJsonObject(jsonObject: JsonObject, excludedFields: List<String>): JsonElement {
        val filteredObject = JsonObject()
        jsonObject.entrySet().forEach { (key, value) ->

            if (key in (excludedFields + reservedKeys)) {
                return@forEach // Skip excluded and reserved keys.
            }

            // Keeps the rest of each path whose first segment is this key. At key "items",
            // "items.[0].price" becomes "[0].price" and "other.x" is ignored.
            val conditions = excludedFields.map {
                it.split(".")
            }.filter {
                it.first() == key
            }.map {
                it.drop(1).joinToString(".")
            }

            when {
                // The same element instance is added, not a copy, so the result shares it with the
                // input.
                conditions.isEmpty() -> {
                    filteredObject.add(key, value)
                }
                else -> {
                    val filteredElement = filterJson(value, conditions)
                    filteredObject.add(key, filteredElement)
                }
            }
        }
        return filteredObject
    }

    /**
     * Removes from a JSON array the elements listed in [excludedFields].
     *
     * The method iterates over each element of the JSON array, and:
     *
     * - If the element's index (`[index]`) is excluded, it is skipped.
     * - Otherwise, the element is filtered recursively and added to the filtered JSON array. The first path starting
     *   with `[index].` contributes its remainder to the paths used for that element.
     *
     * @param jsonArray The JSON array to filter.
     * @param excludedFields The list of field paths to remove.
     * @return A new JSON array with the remaining, filtered elements of [jsonArray].
     */
    private fun filterJsonArray(jsonArray: JsonArray, excludedFields: List<String>): JsonElement {
        val filteredArray = buildList {
            jsonArray.forEachIndexed { index, element ->
                val key = "[$index]"
                // Indices refer to input positions, so a removed element shifts the later ones
                // down in the result.
                val filteredElement = when (key) {
                    in excludedFields -> null
                    else -> {
                        // Each element gets all of the array's paths plus the rest of only the
                        // first "[index]." path. With "[1].a" and "[1].b", element 1 loses "a" but
                        // keeps "b".
                        val conditions = excludedFields.firstOrNull {
                            it.startsWith("$key.")
                        }?.split(".")?.drop(1)?.joinToString(".")
                        filterJson(element, excludedFields + listOfNotNull(conditions))
                    }
                }
                filteredElement?.let {
                    add(it)
                }
            }
        }

        return gson.toJsonTree(filteredArray)
    }

    companion object
}
