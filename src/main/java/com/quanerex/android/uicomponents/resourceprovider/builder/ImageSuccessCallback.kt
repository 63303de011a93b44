/*
 * Lets a Drawable consumer accept Any by casting each result to Drawable before passing it on.
 */
package com.quanerex.android.uicomponents.resourceprovider.builder

import android.graphics.drawable.Drawable

internal class ImageSuccessCallback(private val success: (Drawable) -> Unit) : (Any) -> Unit {
    override fun invoke(result: Any) = success(result as Drawable)
}
