/*
 * Holds the serializable, immutable parameters of a simple button; every field but the text and
 * the tap action has a default.
 */
package com.quanerex.android.mp3.sdui.components.button.simple

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.Serializable

/**
 * When a field is omitted, the button is basic, loud, medium and wrap-width, not disabled, with a
 * null icon and null loading.
 */
@Serializable
@Immutable
data class ButtonSimpleParams(
    val text: String,
    val onTap: FujiSDUIActionModel,
    val icon: String? = null,
    val backgroundType: ButtonSimpleBackgroundType = ButtonSimpleBackgroundType.BASIC,
    val hierarchy: ButtonSimpleHierarchy = ButtonSimpleHierarchy.LOUD,
    val size: ButtonSimpleSize = ButtonSimpleSize.MEDIUM,
    val width: ButtonSimpleWidth = ButtonSimpleWidth.WRAP,
    val disabled: Boolean = false,
    val loading: ButtonLoading? = null,
)
