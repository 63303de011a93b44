/*
 * Converts a JSON array to and from a list of drawer items by passing each element to
 * ItemSerializer's companion functions, so the list and single-item paths share one type mapping.
 */
package com.quanerex.android.mp3.drawer.data.gson

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.quanerex.android.mp3.drawer.data.model.ItemDM
import java.lang.reflect.Type

class ItemListSerializer: JsonSerializer<Any?>, JsonDeserializer<Any?> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Any {
        ItemSerializer()

        // asJsonArray throws when the input is not an array, and elements that come back null,
        // such as an unlisted type, are dropped, so the list can be shorter than the array.
        val items = json.asJsonArray
            .mapNotNull {
                ItemSerializer.deserializeItem(
                    it,
                    context as com.google.gson.internal.bind.i?
                )
            }

        return items
    }

    override fun serialize(list: Any?, type: Type?, context: JsonSerializationContext): JsonElement {
        ItemSerializer()

        return JsonArray().apply {
            (list as List<ItemDM>?)?.forEach {
                add(ItemSerializer.serializeItem(
                    it,
                    context as com.google.gson.internal.bind.i
                ))
            }
        }
    }

}
