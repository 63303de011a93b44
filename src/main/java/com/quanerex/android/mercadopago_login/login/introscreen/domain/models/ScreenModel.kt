/*
 * Describes one intro screen with heading, optional subheading, image URL, optional logo and
 * tracking data. It adds mutable button labels and bitmaps that start null.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.models

import android.graphics.Bitmap
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ScreenModel(
    val heading: String,
    val subheading: SubheadingModel?,
    val image: String,
    val logoUrl: String?,
    val tracking: Map<String, Any>,
    var labelFirstButton: String = "",
    var labelSecondButton: String = "",
    var firstButton: String = "",
    var bitmap: Bitmap? = null,
    var logoBitmap: Bitmap? = null,
    var isLocal: Boolean = false,
    var imageSource: String = "unknown",
) {

    /**
     * True only when the subheading exists and its text is neither null nor empty.
     */
    fun hasSubheadingText(): Boolean = subheading?.text.isNullOrEmpty().not()

    fun hasBitmap(): Boolean = bitmap != null

    fun hasLogoBitmap(): Boolean = logoBitmap != null

    /**
     * Valid needs a non-empty heading, an image starting with "http" (so "https" also passes) and
     * a non-null bitmap.
     */
    fun isValid() = !heading.isEmpty() &&
            !image.isEmpty() &&
            image.startsWith("http") &&
            hasBitmap()
}
