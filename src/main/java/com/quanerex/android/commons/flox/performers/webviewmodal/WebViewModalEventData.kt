/*
 * Carries the URL, optional title and flow of a web view modal event, keyed by eventName, and
 * converts them into a WebViewModel for display.
 */
package com.quanerex.android.commons.flox.performers.webviewmodal

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.representation.modal.core.WebViewModel
import java.io.Serializable

/**
 * Data for a web view modal event, deserialized with Gson.
 */
data class WebViewModalEventData(
    @SerializedName("url") val url: String,
    @SerializedName("title") val title: String?,
    @SerializedName("flow") val flow: String
) : Serializable {
    companion object {
        val eventName = "cards_webview_modal"
    }

    /**
     * Arguments go in the order title, url, then a fixed true, then flow, which differs from the
     * field order here.
     */
    fun toModel() = WebViewModel(title, url, true, flow)
}
