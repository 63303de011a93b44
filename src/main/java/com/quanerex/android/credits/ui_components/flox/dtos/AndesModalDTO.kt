/*
 * Describes a serializable modal with an optional title, body, image and actions, and a required
 * distribution string. The fullscreen, fixed-title, fixed-button and custom-view flags default to
 * false, and isDismissable defaults to true.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesModalDTO(
    val title: String?,
    val body: String?,
    val isFullscreen: Boolean = false,
    val isDismissable: Boolean = true,
    val image: String?,
    val imageStyle: String?,
    val withFixedTitle: Boolean = false,
    val withFixedButtons: Boolean = false,
    val actions: List<ButtonDTO>?,
    val distribution: String,
    val useCustomViews: Boolean = false
) : Serializable
