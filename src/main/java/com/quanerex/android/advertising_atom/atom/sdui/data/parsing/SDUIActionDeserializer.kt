/*
 * Builds an SDUIAction from a JSON object by handing its on_click array to Gson's context, which
 * deserializes each element with whatever Gson has registered for ClickAction.
 */
package com.quanerex.android.advertising_atom.atom.sdui.data.parsing

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.ClickAction
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.SDUIAction
import java.lang.reflect.Type

internal class SDUIActionDeserializer : JsonDeserializer<SDUIAction> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SDUIAction {
        if (!json.isJsonObject) {
            return SDUIAction()
        }

        val obj = json.asJsonObject
        val clickActionListType = object : TypeToken<List<ClickAction>>() {}.type
        // A missing on_click, or one that is not an array, leaves onClick null. An empty array
        // yields an empty list.
        val onClick = obj.get("on_click")
            ?.takeIf { it.isJsonArray }
            ?.let { context.deserialize<List<ClickAction>>(it, clickActionListType) }

        return SDUIAction(onClick = onClick)
    }
}
