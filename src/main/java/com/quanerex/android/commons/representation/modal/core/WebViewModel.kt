/*
 * Serializable web view settings mapped by Gson: a nullable title and url, a showModal flag and a
 * flow name.
 */
package com.quanerex.android.commons.representation.modal.core

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WebViewModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("showModal")
    val showModal: Boolean,
    @SerializedName("flow")
    val flow: String
) : Serializable
