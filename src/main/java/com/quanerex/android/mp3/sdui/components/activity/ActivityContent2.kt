/*
 * Holds the optional text parts of an activity item, and every field defaults to null, so any of
 * them may be absent.
 */
package com.quanerex.android.mp3.sdui.components.activity

import androidx.compose.runtime.Immutable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is the fully qualified ActivityContent name, not this class's own name.
 */
@Serializable
@SerialName("com.quanerex.android.mp3.sdui.components.activity.ActivityContent")
@Immutable
data class ActivityContent2(
    @SerialName("title")
    val title: String? = null,
    @SerialName("description")
    val description: ActivityDescription? = null,
    @SerialName("extraInfo")
    val extraInfo: ActivityExtraInfo? = null,
    @SerialName("disclaimer")
    val disclaimer: String? = null
)
