/*
 * Turns a JSON callback description into an ActionCallback that carries only its placeholder
 * field.
 */
package com.quanerex.android.advertising_atom.atom.sdui.data.parsing

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.ActionCallback
import java.lang.reflect.Type

internal class SDUIActionCallbackDeserializer : JsonDeserializer<ActionCallback> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ActionCallback {
        // Input that is not an object, such as an array or a bare string, yields a default
        // ActionCallback instead of an exception.
        if (!json.isJsonObject) {
            return ActionCallback()
        }

        val obj = json.asJsonObject

        return ActionCallback(
            placeholder = obj.getString("placeholder")
        )
    }
}
