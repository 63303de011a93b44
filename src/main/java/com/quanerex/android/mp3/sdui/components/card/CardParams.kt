/*
 * Deserialized card description: content and type are required, while fullWidth defaults to true
 * and secondaryBackground and onTap default to null when absent.
 */
package com.quanerex.android.mp3.sdui.components.card

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class CardParams(
    val content: FujiSDUIComponentModel,
    val type: CardType,
    val fullWidth: Boolean = true,
    val secondaryBackground: SecondaryBackground? = null,
    val onTap: FujiSDUIActionModel? = null
)
