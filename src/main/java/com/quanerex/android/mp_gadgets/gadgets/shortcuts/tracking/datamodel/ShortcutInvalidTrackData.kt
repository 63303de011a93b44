/*
 * Holds the fields reported when a shortcut is judged invalid: its id, title, deep link and
 * reason.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.datamodel

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Gson writes each field under the snake_case key given in its annotation, whatever the Kotlin
 * property name is.
 */
@Model
data class ShortcutInvalidTrackData(
    @SerializedName("shortcut_id")
    val shortcutId: String,
    @SerializedName("shortcut_title")
    val shortcutTitle: String,
    @SerializedName("shortcut_deeplink")
    val shortcutDeeplink: String,
    @SerializedName("reason")
    val reason: String
) : Serializable
