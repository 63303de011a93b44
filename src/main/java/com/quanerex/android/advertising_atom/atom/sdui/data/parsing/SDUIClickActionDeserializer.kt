/*
 * Turns one click-action JSON object into a ClickAction subtype chosen by its action_type string.
 * The optional payload object supplies the destination for fetch and navigate actions, the
 * remaining navigation params, or the feedback fields. Nested callback and param values go back
 * through Gson's context to whatever is registered for ActionCallback and JsonValue. Input that is
 * not an object, or has an unrecognised type, becomes UnknownAction rather than throwing.
 */
package com.quanerex.android.advertising_atom.atom.sdui.data.parsing

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.ActionCallback
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.ClickAction
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.JsonValue
import java.lang.reflect.Type

internal const val KEY_ACTION_TYPE = "action_type"

private const val ACTION_NAVIGATE = "navigate"
private const val ACTION_FETCH = "fetch"
private const val ACTION_SEND_CLICK = "send_click"
private const val ACTION_SENT_CLICK = "sent_click"
private const val ACTION_SHOW_FEEDBACK = "show_feedback"

private const val PAYLOAD = "payload"
private const val CALLBACK = "callback"

private const val DESTINATION = "destination"

/**
 * Payload keys starting with this prefix are left out of navigation params.
 */
private const val EVENT_ID_PREFIX = "_"

private const val PAYLOAD_MESSAGE = "message"
private const val PAYLOAD_ADVERTISING_TYPE = "advertising_type"
private const val PAYLOAD_ADVERTISING_IDS = "advertising_ids"
private const val PAYLOAD_PLACEMENT_ID = "placement_id"
private const val PAYLOAD_SHOW_FEEDBACK_AD = "show_feedback_ad"

internal class SDUIClickActionDeserializer : JsonDeserializer<ClickAction> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ClickAction {
        if (!json.isJsonObject) {
            return ClickAction.UnknownAction
        }

        val obj = json.asJsonObject
        // A payload that is absent or not an object is treated as missing, so every
        // payload-derived field below falls back to its default.
        val payloadObject = obj.get(PAYLOAD)
            ?.takeIf { it.isJsonObject }
            ?.asJsonObject
        // destination is read only when it is a JSON primitive. A nested object or array leaves it
        // null, and fetch and navigate then use an empty string.
        val destination = payloadObject
            ?.get(DESTINATION)
            ?.takeIf { it.isJsonPrimitive }
            ?.asString
        val actionType = obj.getString(KEY_ACTION_TYPE)

        // Matching is exact and case-sensitive, so "Navigate" falls through to UnknownAction.
        return when (actionType) {
            ACTION_SHOW_FEEDBACK -> {
                // showFeedbackAd is taken from the payload only when it holds a real JSON boolean.
                // A string such as "false" is ignored, and the value stays true.
                ClickAction.ShowFeedbackAction(
                    feedbackMessage = payloadObject
                        ?.get(PAYLOAD_MESSAGE)
                        ?.asStringOrNull()
                        .orEmpty(),
                    advertisingType = payloadObject
                        ?.get(PAYLOAD_ADVERTISING_TYPE)
                        ?.asStringOrNull(),
                    advertisingIds = payloadObject
                        ?.get(PAYLOAD_ADVERTISING_IDS)
                        ?.takeIf { it.isJsonArray }
                        ?.asJsonArray
                        ?.mapNotNull { it.asStringOrNull() }
                        .orEmpty(),
                    placementId = payloadObject
                        ?.get(PAYLOAD_PLACEMENT_ID)
                        ?.asStringOrNull(),
                    showFeedbackAd = payloadObject
                        ?.get(PAYLOAD_SHOW_FEEDBACK_AD)
                        ?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isBoolean }
                        ?.asBoolean
                        ?: true
                )
            }

            // The callback is read from the action object itself, not from the payload. A callback
            // that is not an object leaves it null.
            ACTION_FETCH -> {
                ClickAction.FetchAction(
                    destination = destination.orEmpty(),
                    callback = obj.get(CALLBACK)
                        ?.takeIf { !it.isJsonNull && it.isJsonObject }
                        ?.let {
                            context.deserialize<ActionCallback>(
                                it,
                                ActionCallback::class.java
                            )
                        }
                )
            }

            ACTION_NAVIGATE -> {
                // Every payload entry except the destination and "_"-prefixed keys becomes a navigation param.
                val extraParams = payloadObject
                    ?.entrySet()
                    ?.asSequence()
                    ?.filter { (key, _) -> key != DESTINATION && !key.startsWith(EVENT_ID_PREFIX) }
                    ?.associate { (key, value) ->
                        key to (context.deserialize<JsonValue>(value, JsonValue::class.java)
                            ?: JsonValue.NullValue)
                    }
                    .orEmpty()

                // For example, payload {"destination":"home","tab":2,"_event":"x"} gives
                // destination "home" and params holding only tab. A value the context deserializes
                // to null is stored as JsonValue.NullValue.
                ClickAction.NavigateAction(
                    destination = destination.orEmpty(),
                    params = extraParams
                )
            }

            // Both spellings yield the same SendClickAction.
            ACTION_SEND_CLICK, ACTION_SENT_CLICK -> {
                ClickAction.SendClickAction
            }

            else -> ClickAction.UnknownAction
        }
    }
}
