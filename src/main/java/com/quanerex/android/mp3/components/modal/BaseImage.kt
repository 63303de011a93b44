/*
 * Describes an image for a modal: how it scales, where it comes from, and the modifier that each
 * implementer builds for a given modal type.
 */
package com.quanerex.android.mp3.components.modal

import android.annotation.SuppressLint
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.quanerex.android.mp3.components.image.FujiImageSource

internal interface BaseImage {
    val contentScale: ContentScale
    val source: FujiImageSource

    @SuppressLint("ModifierFactoryExtensionFunction")
    fun getModifier(type: FujiModalType): Modifier
}
