/*
 * Picks the concrete Action subclass for a JSON object and lets the Gson context fill it. The
 * "type" value maps through CongratsAction to a class name, a "callback_type" value can replace
 * that name through CallbackAction.CallbackType, and the name is loaded by reflection. A missing
 * key or an unmapped value yields null instead of an Action.
 */
package com.quanerex.android.congrats.integration.utils.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quanerex.android.congrats.model.action.Action
import com.quanerex.android.congrats.model.action.CallbackAction
import com.quanerex.android.congrats.model.action.CongratsAction
import java.lang.reflect.Type

private const val TYPE = "type"
private const val CALLBACK_TYPE = "callback_type"

class ActionDeserializer : JsonDeserializer<Action?> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext,
    ): Action? {
        val jsonObject = jsonElement.asJsonObject
        val clazz: Class<*>? = if (jsonObject.has(TYPE)) {
            val actionType = jsonObject[TYPE].asString
            val actionTypeEnum = CongratsAction.fromCommandName(actionType)
            var className = actionTypeEnum?.className

            if (className != null) {
                // Once the type maps to any class, a present callback_type decides the class,
                // whatever the outer type was, and an unmapped callback_type makes it null.
                if (jsonObject.has(CALLBACK_TYPE)) {
                    val callbackInnerType = jsonObject[CALLBACK_TYPE].asString
                    className = CallbackAction.CallbackType.fromCommandName(callbackInnerType)?.className
                } else if (className == CongratsAction.CALLBACK.className) {
                    /* A callback action without a callback type can't be resolved to a concrete class. */
                    className = null
                }
            }

            // Class.forName throws ClassNotFoundException if a mapped name names no loadable
            // class.
            className?.let { Class.forName(it) }
        } else {
            null
        }

        return clazz?.let { context.deserialize<Action>(jsonObject, clazz) }
    }
}
