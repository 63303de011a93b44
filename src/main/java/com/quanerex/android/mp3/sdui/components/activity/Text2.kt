package com.quanerex.android.mp3.sdui.components.activity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Generic text activity description.
 */
@Serializable
@SerialName("text")
data class Text(
    val content: String,
) : ActivityDescription
