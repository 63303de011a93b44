/*
 * Carries one URL, mapped by Gson to the JSON key url.
 */
package com.quanerex.android.pricing_ui.tracking.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UrlPayload (@SerializedName("url") val url: String) : Serializable
