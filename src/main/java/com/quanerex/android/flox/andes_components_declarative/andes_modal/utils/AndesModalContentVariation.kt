/*
 * Maps a brick string to an AndesModalContentVariation, ignoring case, so "image" and "IMAGE" both
 * give image(), and null or any other text gives none().
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.modal.AndesModalContentVariation

@Composable
internal fun AndesModalContentVariation.Companion.fromString(value: String?): AndesModalContentVariation =
    when (value?.uppercase()) {
        "THUMBNAIL" -> thumbnail()
        "ILLUSTRATION" -> illustration()
        "IMAGE" -> image()
        else -> none()
    }
