/*
 * Handles "custom_update_bricks" events by rebuilding the data of listed bricks from JSON
 * templates and pushing them back to Flox in one batch. When the event carries request data, a
 * network call runs on the Flox coroutine scope first, and its response body becomes the source
 * for placeholder values. Otherwise the templates are filled only from brick values and defaults.
 * replacePlaceholders turns each template into a JSON string with placeholders substituted, and
 * updateBricks parses that string into the class of the brick's current data. Network errors show
 * a screen error whose action re-runs the same event. Other failed responses run the request's
 * onError event.
 */
package com.quanerex.android.addresses.core.framework.flox.events.performer

import android.view.ViewGroup
import com.google.android.gms.internal.mlkit_vision_common.U3
import com.google.gson.JsonElement
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.addresses.core.AddressesIds
import com.quanerex.android.addresses.core.core.network.NetworkResponse
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.EventsInvoker
import com.quanerex.android.addresses.core.framework.flox.core.FloxEventPerformer
import com.quanerex.android.addresses.core.framework.flox.core.getScope
import com.quanerex.android.addresses.core.framework.flox.events.core.FloxNetworkRequest
import com.quanerex.android.addresses.core.framework.flox.events.data.CustomUpdateBricksEventData
import com.quanerex.android.addresses.core.framework.flox.events.data.ReplaceData
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import java.net.HttpURLConnection
import kotlinx.coroutines.launch

/**
 * Flox performer that updates bricks with new data. It can receive dynamic data from network.
 */
@FloxEventPerformer(
    dataType = CustomUpdateBricksEventData::class,
    key = "custom_update_bricks"
)
class CustomUpdateBricksEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // A missing or mismatched payload ends the event at once, completing the callback without
        // touching any brick.
        val data = ToStringAppender.getEventData(flox, "flox", event, "event") as CustomUpdateBricksEventData?
        if (data == null) {
            callback?.onComplete()
            return
        }
        // With no request data there is no response to read, so every placeholder falls back to
        // its brick value or default.
        val responseKey = data.requestData
        if (responseKey == null) {
            updateBricks(flox, data, null, callback)
        } else {
            val scope = flox.scope
            if (scope != null) {
                scope.launch {
                    // The request is built from the current context, base URL and timeout in the
                    // request data, and then performed with that same request data.
                    val responseData = FloxNetworkRequest(
                        flox.getCurrentContext(),
                        responseKey.baseUrl,
                        responseKey.timeout,
                        null
                    ).perform(flox, responseKey)
                    // Only Success2 carries a body. NetworkError gets the error screen. Every
                    // other response type is routed to onError, or simply completes.
                    when (responseData) {
                        is NetworkResponse.Success2 -> {
                            val responseJsonElement = responseData.body
                            updateBricks(flox, data, responseJsonElement, callback)
                        }
                        is NetworkResponse.NetworkError -> {
                            showError(flox, event, callback)
                        }
                        else -> {
                            val onNetworkError = responseKey.onError
                            if (onNetworkError != null) {
                                flox.performEvent(onNetworkError, callback)
                            } else {
                                callback?.onComplete()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the error screen inside the addresses fragment container, and completes the callback
     * whether or not that container exists.
     */
    private fun showError(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // Falls back to an empty screen name when no activity is available.
        val screenName = flox.safeActivity?.let { activity -> activity::class.java.name } ?: ""
        val statusCode = 0
        // The original event becomes the screen action, so triggering that action performs the
        // whole update again, request included.
        val events = listOf(event)
        val container = flox.safeActivity?.findViewById<ViewGroup>(AddressesIds.addresses_fragment)
        if (container != null) {
            val exception = when (statusCode) {
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    RuntimeException("Server error")
                }
                else -> {
                    RuntimeException("Unknown error")
                }
            }
            ErrorHandler.showScreenErrorFor(
                container,
                exception,
                ErrorContextBuilder("ADR", statusCode, screenName).build(),
                ScreenAction("", EventsInvoker(events, flox, 5))
            )
        }
        callback?.onComplete()
    }

    companion object {

        /**
         * Builds replacement bricks that keep each brick's id and type but carry freshly parsed
         * data. Bricks whose current data is null are dropped by mapNotNull, so they are never
         * updated.
         */
        fun updateBricks(flox: Flox, data: CustomUpdateBricksEventData, responseJsonElement: JsonElement?, callback: PerformerCallback?) {
            val bricks = data.updateBricks.mapNotNull { (brickId, brickDataDefinition) ->
                val brickData = flox.getBrick(brickId)
                brickData.data?.let {
                    val brickDataDeserialized = replacePlaceholders(flox, brickDataDefinition, responseJsonElement)
                    // Parses into the runtime class of the existing data, so the template must
                    // deserialize into that same type.
                    val data = flox.floxGsonParser.gson.fromJson(brickDataDeserialized, it.javaClass)
                    val builder = FloxBrick.FloxBrickBuilder()
                    builder.data = data
                    builder.create(brickId, brickData.type)
                }
            }
            // All rebuilt bricks go to Flox in a single call, and the callback completes only
            // after that call.
            flox.updateBricks(bricks)
            callback?.onComplete()
        }

        /**
         * Serializes the data and replaces each `{key}` placeholder with the value taken from the response
         * path, the brick value or the default, optionally processed by the mapper.
         */
        fun replacePlaceholders(flox: Flox, data: ReplaceData, responseJsonElement: JsonElement?): String {
            // The template is serialized once, and each placeholder then rewrites this string in
            // turn, so a later replacement sees the output of earlier ones.
            var result = flox.floxGsonParser.gson.toJson(data.data)
            // Each placeholder is replaced twice. First "\"{key}\"" takes the raw JSON, so a
            // number or object loses its surrounding quotes. Then any bare "{key}" inside a longer
            // string takes the value with every quote removed. Example: {"id":"{id}","label":"Hi
            // {name}"} with id=5 and name="Ana" becomes {"id":5,"label":"Hi Ana"}. An unresolved
            // value gives null for the quoted form and an empty string for the bare one.
            data.replacements?.let { placeholders ->
                placeholders.forEach { (placeholderKey, placeholderData) ->
                    (placeholderData.source?.let { source -> source.takeIf { it.isNotBlank() }.orEmpty() }
                        ?.split(".")
                        ?.fold<String, JsonElement?>(
                            responseJsonElement
                        ) { value, key ->
                            when {
                                "^\\[\\d+]".toRegex().matches(key) -> value?.takeIf { it.isJsonArray }
                                    ?.asJsonArray?.toList()?.getOrNull(
                                        key.drop(1).dropLast(1).toInt()
                                    )
                                else -> value?.takeIf { it.isJsonNull.not() }?.asJsonObject?.get(key)
                            }
                        } ?: (placeholderData.brickId?.let { U3.c(flox, it) } ?: placeholderData.default)
                        ?.let {
                            // A value that did not come from the response path (from U3.c with the
                            // brickId, or the default) is round-tripped through Gson so both
                            // sources continue as a JsonElement.
                            flox.floxGsonParser.gson.fromJson(
                                flox.floxGsonParser.gson.toJson(it),
                                JsonElement::class.java
                            )
                        })
                        ?.let { replacement ->
                            val mapper = placeholderData.mapper
                            (if (replacement.isJsonArray) {
                                // For arrays the mapper runs once per element, with that element
                                // as the response its own sources read from. Example: source
                                // "items" plus a mapper with source "name" turns [{"name":"A"}]
                                // into a list built from "A".
                                replacement.asJsonArray.map {
                                    if (mapper != null) {
                                        val processedJson = replacePlaceholders(flox, mapper, it)
                                        flox.floxGsonParser.gson.fromJson(processedJson, JsonElement::class.java)
                                    } else {
                                        it
                                    }
                                }
                            } else {
                                // Primitives are re-rendered by hand, and strings are wrapped in
                                // quotes so they parse back as JSON strings. Objects are
                                // serialized as they are.
                                val json = when {
                                    replacement.isJsonPrimitive -> replacement.asJsonPrimitive.let {
                                        when {
                                            it.isString -> "\"${replacement.asString}\""
                                            it.isBoolean -> replacement.asBoolean.toString()
                                            it.isNumber -> replacement.asNumber.toString()
                                            else -> null
                                        }
                                    }
                                    else -> flox.floxGsonParser.gson.toJson(replacement)
                                }
                                // A single value goes through the mapper the same way as each
                                // array element, using the value itself as the mapper's response.
                                flox.floxGsonParser.gson.fromJson(json, JsonElement::class.java)
                                    .let {
                                        if (mapper != null) {
                                            val processedJson = replacePlaceholders(flox, mapper, it)
                                            flox.floxGsonParser.gson.fromJson(processedJson, JsonElement::class.java)
                                        } else {
                                            it
                                        }
                                    }
                            })?.let { flox.floxGsonParser.gson.toJson(it) }
                        }.orEmpty().let { it.ifEmpty { "null" } to it.replace("\"", "") }
                        .let { (replacementWithQuotes, replacementWithoutQuotes) ->
                            result =
                                result.replace("\"{$placeholderKey}\"", replacementWithQuotes)
                                    .replace("{$placeholderKey}", replacementWithoutQuotes)
                        }
                }
            }
            // Returns JSON text that updateBricks parses. The path walk reads the source split on
            // "." against the response: a segment such as "[2]" indexes an array and any other
            // segment is an object key. Example: "items.[0].name" on {"items":[{"name":"A"}]}
            // yields "A". A null at any step falls through to the brick value or default.
            return result
        }
    }
}
