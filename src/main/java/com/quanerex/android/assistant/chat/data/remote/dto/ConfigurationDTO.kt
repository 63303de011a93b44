/*
 * Chat configuration whose Gson names map snake_case JSON keys to properties. It holds an optional
 * room id and untyped maps of bottom sheet, webview and environment URL parameters, each null when
 * absent.
 */
package com.quanerex.android.assistant.chat.data.remote.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ConfigurationDTO(
    @SerializedName("room_id")
    val roomId: String? = null,
    @SerializedName("bottom_sheet_params")
    val bottomSheetParams: Map<String, Any>? = null,
    @SerializedName("webview_params")
    val webviewParams: Map<String, Any>? = null,
    @SerializedName("environment_urls")
    val environmentUrls: Map<String, Any>? = null
)
