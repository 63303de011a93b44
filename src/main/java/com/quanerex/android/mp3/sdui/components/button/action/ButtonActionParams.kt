/*
 * Holds the decoded payload for a button_action component. Only content and onTap are required; a
 * missing field falls back to the default background, enabled, and no badge.
 */
package com.quanerex.android.mp3.sdui.components.button.action

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.components.button.ButtonBackgroundType
import com.quanerex.android.mp3.sdui.components.button.ButtonContent
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.Serializable

@Immutable
@Serializable
internal data class ButtonActionParams(
    val content: ButtonContent,
    val onTap: FujiSDUIActionModel,
    val backgroundType: ButtonBackgroundType = ButtonBackgroundType.DEFAULT,
    val disabled: Boolean = false,
    val badge: ButtonActionBadgeStyle? = null,
)
