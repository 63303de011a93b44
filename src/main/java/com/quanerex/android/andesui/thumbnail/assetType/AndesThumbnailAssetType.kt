package com.quanerex.android.andesui.thumbnail.assetType

import android.graphics.drawable.Drawable

/**
 * What a thumbnail shows: an icon (tinted with the thumbnail's colour), an image (filling the
 * thumbnail), or a short text such as initials. The async kinds show a placeholder until their
 * loader gives the drawable. The short-named classes are the same kinds under the names that
 * compiled callers use.
 */
sealed class AndesThumbnailAssetType {
    open class Icon(val icon: Drawable) : AndesThumbnailAssetType()
    open class Image(val image: Drawable) : AndesThumbnailAssetType()
    open class Text(val text: String) : AndesThumbnailAssetType()

    /** An icon loaded by [loader], with [placeholder] shown until it arrives. */
    open class AsyncIcon(val placeholder: Drawable?, val loader: suspend () -> Drawable?) : AndesThumbnailAssetType()

    /** An image loaded by [loader], with [placeholder] shown until it arrives. */
    open class AsyncImage(val placeholder: Drawable?, val loader: suspend () -> Drawable?) : AndesThumbnailAssetType()

    class IconAssetType(icon: Drawable) : Icon(icon)
    class DrawableAssetType(icon: Drawable) : Icon(icon)
    class ImageAssetType(image: Drawable) : Image(image)
    class TextAssetType(text: String) : Text(text)
    class InitialsAssetType(text: String) : Text(text)

    class b(placeholder: Drawable?, loader: suspend () -> Drawable?) : AsyncIcon(placeholder, loader)
    class c(image: Drawable) : Image(image)
    class d(placeholder: Drawable?, loader: suspend () -> Drawable?) : AsyncImage(placeholder, loader)
    class e(text: String) : Text(text)
}
