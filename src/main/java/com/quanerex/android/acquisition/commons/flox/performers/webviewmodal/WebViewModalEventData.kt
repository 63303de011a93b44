/*
 * Gson-mapped payload for the webview modal event named EVENT_NAME, which toModel turns into the
 * WebViewModel the modal presentation uses.
 */
package com.quanerex.android.acquisition.commons.flox.performers.webviewmodal

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.presentation.modal.core.WebViewModel
import java.io.Serializable

internal data class WebViewModalEventData(
    @SerializedName("url")
    val url: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("flow")
    val flow: String?,
) : Serializable {

    companion object {
        const val EVENT_NAME = "cards_webview_modal"
    }

    /**
     * Argument order differs from the fields: title comes first, and a null flow becomes
     * "generic".
     */
    fun toModel() = WebViewModel(title, url, flow ?: "generic")
}
