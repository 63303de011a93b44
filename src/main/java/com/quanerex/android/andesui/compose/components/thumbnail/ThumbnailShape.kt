/*
 * Two thumbnail kinds; a when over them needs no else branch.
 */
package com.quanerex.android.andesui.compose.components.thumbnail

sealed class ThumbnailShape {


    object VectorVariant : ThumbnailShape()


    object BitmapVariant : ThumbnailShape()
}
