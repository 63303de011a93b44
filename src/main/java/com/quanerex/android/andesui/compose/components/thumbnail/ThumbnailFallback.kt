/*
 * Closed set of thumbnail fallback choices whose only case is the singleton Default.
 */
package com.quanerex.android.andesui.compose.components.thumbnail

sealed class ThumbnailFallback {

    object Default : ThumbnailFallback()
}
