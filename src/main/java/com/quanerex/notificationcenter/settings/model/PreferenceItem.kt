/*
 * Pairs a preference type with its optional category; it is Serializable so it can be passed
 * through a Bundle.
 */
package com.quanerex.notificationcenter.settings.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PreferenceItem(
    @SerializedName("category") val category: Preferences.Category?,
    @SerializedName("type") val type: Preferences.PreferenceType) : Serializable
