/*
 * Serializable description of a modal webview: an optional title and URL plus a required flow
 * name.
 */
package com.quanerex.android.acquisition.commons.presentation.modal.core

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WebViewModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("flow")
    val flow: String
) : Serializable
