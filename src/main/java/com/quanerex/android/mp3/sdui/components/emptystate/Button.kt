/*
 * Empty-state action decoded under the serial name "button", holding a label and the action run on
 * tap.
 */
package com.quanerex.android.mp3.sdui.components.emptystate

import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("button")
data class Button(
    val text: String,
    val onTap: FujiSDUIActionModel,
) : EmptyStateAction
