package com.quanerex.android.andesui.feedback.screen.header

import android.graphics.drawable.Drawable

/** The picture at the top of a feedback screen: a round thumbnail, a wide image or initials. */
sealed class AndesFeedbackScreenAsset {
    /** [image] in a round thumbnail, with an optional small [badge] on its corner. */
    class Thumbnail @JvmOverloads constructor(val image: Drawable, val badge: Drawable? = null) : AndesFeedbackScreenAsset()

    /** [image] across the screen. */
    class Image(val image: Drawable) : AndesFeedbackScreenAsset()

    /** A short text, such as initials, in a round thumbnail. */
    class Text(val text: String) : AndesFeedbackScreenAsset()
}

/** The header of a feedback screen: its texts and an optional picture. */
data class AndesFeedbackScreenHeader @JvmOverloads constructor(
    val feedbackText: AndesFeedbackScreenText,
    val feedbackImage: AndesFeedbackScreenAsset? = null,
)
