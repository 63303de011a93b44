/*
 * Holds one button's label text and the action model tied to its tap, marked as a serializable
 * Model.
 */
package com.quanerex.android.mp3.sdui.components.button.group

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

@Model
public data class ButtonGroupButtonParams(
    val text: String,
    val onTap: FujiSDUIActionModel
)
