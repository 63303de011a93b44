/*
 * Turns the deep link held in uri into a FilterDTO for the autosuggest screen, or returns null
 * when the link carries no usable filter. A JSON filter parameter takes priority. Only when that
 * parameter is absent or fails to parse does parse fall back to separate key, value and
 * display-value parameters. Set uri before calling parse.
 */
package com.quanerex.android.autosuggest.ui.delegate.deeplink

import android.net.Uri
import com.google.gson.Gson
import com.quanerex.android.autosuggest.data.remoteSource.dtos.FilterDTO
import com.quanerex.commons.model.widgets.Widget

open class DeepLinkFilterParser {
    /**
     * Starts as an empty Uri. If it is set to null, every query lookup yields null and parse
     * returns null.
     */
    var uri: Uri? = Uri.EMPTY

    fun parse(): FilterDTO? {
        uri?.getQueryParameter(DeepLinkKeyParams.FILTER.key)?.let { jsonFilter ->
            runCatching {
                Gson().fromJson(jsonFilter, FilterDTO::class.java)
            }.getOrNull()?.let { return it }
        }
        val key = uri?.getQueryParameter(DeepLinkKeyParams.KEY.key)
        val value = uri?.getQueryParameter(DeepLinkKeyParams.VALUE.key)
        val displayTextValue = uri?.getQueryParameter(DeepLinkKeyParams.DISPLAY_VALUE.key)
        // A missing parameter, or any text other than "true" (case ignored), gives false.
        val checked: Boolean = uri?.getQueryParameter(DeepLinkKeyParams.CHECKED.key)?.toBoolean() ?: false
        return if (key.isNullOrBlank() || value.isNullOrBlank() || displayTextValue.isNullOrBlank()) {
            null
        } else {
            val deserializedWidget = runCatching {
                Gson().fromJson(displayTextValue, Widget::class.java)
            }.getOrNull()
            // A parsed widget supplies the text; a widget without text yields an empty one
            val displayText = if (deserializedWidget != null) deserializedWidget.text ?: "" else displayTextValue
            FilterDTO(
                key = key,
                value = mapOf(key to value),
                checked = checked,
                displayText = displayText,
                widget = deserializedWidget,
                isDeepLink = true,
                isVisible = true,
                title = displayText
            )
        }
    }
}
