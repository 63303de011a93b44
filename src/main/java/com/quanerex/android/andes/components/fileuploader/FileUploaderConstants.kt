/*
 * Holds one shared empty PaddingValues, with all four sides at 0.dp, used as the default padding.
 */
package com.quanerex.android.andes.components.fileuploader

import androidx.compose.foundation.layout.PaddingValues

internal object FileUploaderConstants {
    val zeroPadding = PaddingValues()
}
