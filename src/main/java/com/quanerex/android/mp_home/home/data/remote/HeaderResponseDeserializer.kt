/*
 * Converts a Gson JSON tree into a HeaderResponse and back. deserialize reads six optional
 * top-level sections (profile, search, buttons, pills, pull_to_refresh_action, pendings_v2) by
 * hand. It uses the companion's type-checked getters, so a missing, null or wrongly typed value
 * becomes null instead of an exception. Every event_data object is turned into plain Kotlin maps
 * through parseJsonValue and parseJsonObject. serialize goes the other way, writing the same six
 * top-level keys and handing each nested value to the Gson context. The class holds no state, so
 * one instance can serve any number of calls.
 */
package com.quanerex.android.mp_home.home.data.remote

import com.google.android.gms.internal.mlkit_vision_face.r4
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mp.pendings.data.model.ActionButtonV2Response
import com.quanerex.android.mp.pendings.data.model.BodyV2Response
import com.quanerex.android.mp.pendings.data.model.ButtonDismissV2Response
import com.quanerex.android.mp.pendings.data.model.CardV2Response
import com.quanerex.android.mp.pendings.data.model.FooterV2Response
import com.quanerex.android.mp.pendings.data.model.HeaderV2Response
import com.quanerex.android.mp.pendings.data.model.PendingV2Response
import com.quanerex.android.mp_home.home.data.remote.model.navbar.AvatarResponse
import com.quanerex.android.mp_home.home.data.remote.model.navbar.ButtonResponse
import com.quanerex.android.mp_home.home.data.remote.model.navbar.HeaderResponse
import com.quanerex.android.mp_home.home.data.remote.model.navbar.PillResponse
import com.quanerex.android.mp_home.home.data.remote.model.navbar.ProfileResponse
import com.quanerex.android.mp_home.home.data.remote.model.navbar.PullToRefreshActionResponse
import com.quanerex.android.mp_home.home.data.remote.model.navbar.SearchResponse
import java.lang.reflect.Type

/**
 * Implements both Gson interfaces, so one object handles both reading and writing of
 * HeaderResponse.
 */
internal class HeaderResponseDeserializer : JsonDeserializer<HeaderResponse>, JsonSerializer<HeaderResponse> {

    companion object {
        /**
         * Recursively maps a Gson element onto plain values: null for a missing or JSON null
         * element, a LinkedHashMap for an object, a List for an array, and Boolean, Number or
         * String for a primitive. Array entries that are JSON null stay in the list as null, so
         * list sizes match the JSON.
         */
        private fun parseJsonValue(element: JsonElement?): Any? = when {
            element == null || element.isJsonNull -> null
            element.isJsonObject -> parseJsonObject(element.asJsonObject)
            element.isJsonArray -> element.asJsonArray.map(::parseJsonValue)
            element.isJsonPrimitive -> {
                val primitive = element.asJsonPrimitive
                when {
                    primitive.isBoolean -> primitive.asBoolean
                    primitive.isNumber -> {
                        val number = primitive.asNumber
                        // The choice rests on the printed text of the number, not its magnitude.
                        // 3.0 prints as "3.0" and stays a Double, 42 becomes Int 42, and
                        // 3000000000, which is above Int.MAX_VALUE 2147483647, stays a Long.
                        val numberString = number.toString()
                        // Decimals become Double; whole numbers become Int when they fit, else Long
                        if (numberString.contains('.')) {
                            number.toDouble()
                        } else {
                            val longValue = number.toLong()
                            if (longValue in Int.MIN_VALUE..Int.MAX_VALUE) longValue.toInt() else longValue
                        }
                    }
                    primitive.isString -> primitive.asString
                    else -> primitive.toString()
                }
            }
            else -> null
        }

        /**
         * Uses a LinkedHashMap so entries keep the key order of the JSON object. Keys holding JSON
         * null are kept with a null value, e.g. {"a":1,"b":null} gives a=1, b=null.
         */
        private fun parseJsonObject(obj: JsonObject): LinkedHashMap<String, Any?> =
            LinkedHashMap<String, Any?>().apply {
                obj.entrySet().forEach { (key, value) ->
                    put(key, parseJsonValue(value))
                }
            }

        // Drops entries whose value is null
        private fun LinkedHashMap<String, Any?>.withoutNullValues() =
            mapNotNull { (k, v) -> v?.let { k to it } }.toMap()

        /**
         * Returns null when the key is absent, holds JSON null or holds another type. For example,
         * "text": 5 yields null rather than "5", because the isString check runs before asString,
         * which would otherwise coerce the number to text.
         */
        private fun JsonObject.getString(key: String): String? =
            get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }?.asString

        /**
         * Likewise, a string "true" is not accepted as a Boolean and gives null.
         */
        private fun JsonObject.getBoolean(key: String): Boolean? =
            get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isBoolean }?.asBoolean

        /**
         * Only an actual JSON object passes; a string or array under the key gives null.
         */
        private fun JsonObject.getJsonObject(key: String): JsonObject? =
            get(key)?.takeIf { it.isJsonObject }?.asJsonObject

        private fun JsonObject.getJsonArray(key: String): JsonArray? =
            get(key)?.takeIf { it.isJsonArray }?.asJsonArray
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): HeaderResponse? {
        // Anything other than an object, including a top-level array or primitive, yields a null
        // HeaderResponse instead of a thrown exception, so callers must handle null.
        if (json == null || !json.isJsonObject) {
            r4.b(AppMonitoring.reporter, IllegalArgumentException("Invalid JSON input: not an object or null"))
            return null
        }

        val jsonObject = json.asJsonObject

        // Each section below is optional: when its key is missing or is not an object or array,
        // the section is null. A wrong type on one inner field nulls only that field, not the
        // section.
        val profile = jsonObject.getJsonObject("profile")?.let { profileObj ->
            ProfileResponse(
                avatars = profileObj.getJsonArray("avatars")?.mapNotNull { avatarElement ->
                    avatarElement?.takeIf { it.isJsonObject }?.asJsonObject?.let { avatarObj ->
                        AvatarResponse(
                            url = avatarObj.getString("url"),
                            monogram = avatarObj.getString("monogram")
                        )
                    }
                },
                title = profileObj.getString("title"),
                deeplink = profileObj.getString("deeplink"),
                accessibilityText = profileObj.getString("accessibility_text"),
                eventData = profileObj.getJsonObject("event_data")?.let { parseJsonObject(it) }
            )
        }

        // placeholders keeps only string entries, so ["a", 1, "b"] gives ["a", "b"]. Both search
        // event maps keep null-valued keys, as do the other non-pendings sections.
        val search = jsonObject.getJsonObject("search")?.let { searchObj ->
            SearchResponse(
                deeplink = searchObj.getString("deeplink"),
                placeholders = searchObj.getJsonArray("placeholders")?.mapNotNull { element ->
                    element?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }?.asString
                },
                eventDataSearchButton = searchObj.getJsonObject("event_data_search_button")?.let { parseJsonObject(it) },
                eventDataSearchBar = searchObj.getJsonObject("event_data_search_bar")?.let { parseJsonObject(it) }
            )
        }

        // Non-object elements are skipped, so the list can be shorter than the JSON array. An
        // empty array gives an empty list rather than null, which keeps "absent" and "empty"
        // distinguishable.
        val buttons = jsonObject.getJsonArray("buttons")?.mapNotNull { element ->
            element?.takeIf { it.isJsonObject }?.asJsonObject?.let { btnObj ->
                ButtonResponse(
                    type = btnObj.getString("type"),
                    text = btnObj.getString("text"),
                    deeplink = btnObj.getString("deeplink"),
                    accessibilityText = btnObj.getString("accessibility_text"),
                    hasBadge = btnObj.getBoolean("has_badge"),
                    eventData = btnObj.getJsonObject("event_data")?.let { parseJsonObject(it) }
                )
            }
        }

        // Same pattern as buttons: only object elements become PillResponse, each with
        // independently nullable string fields.
        val pills = jsonObject.getJsonArray("pills")?.mapNotNull { element ->
            element?.takeIf { it.isJsonObject }?.asJsonObject?.let { pillObj ->
                PillResponse(
                    icon = pillObj.getString("icon"),
                    title = pillObj.getString("title"),
                    deeplink = pillObj.getString("deeplink"),
                    accessibilityText = pillObj.getString("accessibility_text"),
                    eventData = pillObj.getJsonObject("event_data")?.let { parseJsonObject(it) }
                )
            }
        }

        // A single object, not an array. With no recognised keys it still produces a
        // PullToRefreshActionResponse with every field null.
        val pullToRefreshAction = jsonObject.getJsonObject("pull_to_refresh_action")?.let { pullObj ->
            PullToRefreshActionResponse(
                pullToRefreshText = pullObj.getString("pull_to_refresh_text"),
                longPullText = pullObj.getString("long_pull_text"),
                deeplink = pullObj.getString("deeplink"),
                icon = pullObj.getString("icon"),
                eventData = pullObj.getJsonObject("event_data")?.let { parseJsonObject(it) }
            )
        }

        // pendings_v2 is the only section whose event_data maps go through withoutNullValues, at
        // the item body, both footer buttons and the section level. Only top-level keys lose null
        // values; nested maps from parseJsonObject keep theirs, so {"a":null,"b":{"c":null}}
        // becomes {b={c=null}}.
        val pendingV2Response = jsonObject.getJsonObject("pendings_v2")?.let { pendingsObj ->
            PendingV2Response(
                items = pendingsObj.getJsonArray("items")?.mapNotNull { itemElement ->
                    itemElement?.takeIf { it.isJsonObject }?.asJsonObject?.let { itemObj ->
                        CardV2Response(
                            header = itemObj.getJsonObject("header")?.let { headerObj ->
                                HeaderV2Response(
                                    showIcon = headerObj.getBoolean("show_icon"),
                                    image = headerObj.getString("image"),
                                    title = headerObj.getString("title"),
                                    buttonDismiss = headerObj.getJsonObject("button_dismiss")?.let { btnObj ->
                                        ButtonDismissV2Response(dismissible = btnObj.getBoolean("dismissible"))
                                    }
                                )
                            },
                            body = itemObj.getJsonObject("body")?.let { bodyObj ->
                                BodyV2Response(
                                    description = bodyObj.getString("description"),
                                    stepProgress = bodyObj.get("step_progress")?.takeIf {
                                        // step_progress must be a JSON number; a numeric string
                                        // such as "3" is not accepted and leaves stepProgress
                                        // null.
                                        it.isJsonPrimitive && it.asJsonPrimitive.isNumber
                                    }?.asInt,
                                    eventData = bodyObj.getJsonObject("event_data")?.let { parseJsonObject(it).withoutNullValues() }
                                )
                            },
                            footer = itemObj.getJsonObject("footer")?.let { footerObj ->
                                FooterV2Response(
                                    primaryButton = footerObj.getJsonObject("primary_button")?.let { btnObj ->
                                        ActionButtonV2Response(
                                            title = btnObj.getString("title"),
                                            link = btnObj.getString("link"),
                                            eventData = btnObj.getJsonObject("event_data")?.let { parseJsonObject(it).withoutNullValues() }
                                        )
                                    },
                                    secondaryButton = footerObj.getJsonObject("secondary_button")?.let { btnObj ->
                                        ActionButtonV2Response(
                                            title = btnObj.getString("title"),
                                            link = btnObj.getString("link"),
                                            eventData = btnObj.getJsonObject("event_data")?.let { parseJsonObject(it).withoutNullValues() }
                                        )
                                    }
                                )
                            },
                            criticality = itemObj.getString("criticality"),
                            flow = itemObj.getString("flow"),
                            subflow = itemObj.getString("subflow"),
                            bu = itemObj.getString("bu"),
                            buLine = itemObj.getString("bu_line"),
                            id = itemObj.getString("id"),
                            referenceId = itemObj.getString("reference_id")
                        )
                    }
                },
                eventData = pendingsObj.getJsonObject("event_data")?.let { parseJsonObject(it).withoutNullValues() }
            )
        }

        // An empty object {} still produces a HeaderResponse, with all six sections null.
        return HeaderResponse(
            profile = profile,
            search = search,
            buttons = buttons,
            pills = pills,
            pullToRefreshAction = pullToRefreshAction,
            pendingsV2 = pendingV2Response
        )
    }

    /**
     * Writes only the six top-level keys. The nested keys and values come from whatever the
     * context produces for each model type, not from the key strings read in deserialize.
     */
    override fun serialize(
        src: HeaderResponse?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val json = JsonObject()
        // A null src yields an empty object {}.
        src?.let {
            // JsonObject.add stores JsonNull for a null value, so a missing section still writes
            // its key as null, e.g. {"profile":null,...}. With a null context, all six keys are
            // written as null.
            json.add("profile", it.profile?.let { profile -> context?.serialize(profile) })
            json.add("search", it.search?.let { search -> context?.serialize(search) })
            json.add("buttons", it.buttons?.let { btns -> context?.serialize(btns) })
            json.add("pills", it.pills?.let { pills -> context?.serialize(pills) })
            json.add("pull_to_refresh_action", it.pullToRefreshAction?.let { p -> context?.serialize(p) })
            json.add("pendings_v2", it.pendingsV2?.let { p -> context?.serialize(p) })
        }
        // Always returns a JsonObject, never null, even when nothing was added.
        return json
    }
}
