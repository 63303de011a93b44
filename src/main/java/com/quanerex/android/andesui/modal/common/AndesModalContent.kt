package com.quanerex.android.andesui.modal.common

import android.graphics.drawable.Drawable

/**
 * What a modal shows: a [title], a [subtitle] (the body text), and an optional picture: a drawable
 * at hand ([assetDrawable], described by [assetContentDescription]) or one loaded on demand
 * ([suspendedDrawable]).
 */
data class AndesModalContent(
    val title: CharSequence? = null,
    val subtitle: CharSequence? = null,
    val assetDrawable: Drawable? = null,
    val assetContentDescription: String? = null,
    val suspendedDrawable: (suspend () -> Drawable?)? = null,
) {
    /** The same content, for callers that name the body description. */
    constructor(
        title: CharSequence? = null,
        description: CharSequence?,
        assetDrawable: Drawable? = null,
        assetContentDescription: String? = null,
        suspendedDrawable: (suspend () -> Drawable?)? = null,
        @Suppress("UNUSED_PARAMETER") namedBy: DescriptionNames? = null,
    ) : this(title, description, assetDrawable, assetContentDescription, suspendedDrawable)

    /** Marks the constructor whose body argument is named description; no value. */
    class DescriptionNames private constructor()

    /** The body text. */
    val description: CharSequence?
        get() = subtitle

    /** The picture at hand, under its other name. */
    val lottieDrawable: Drawable?
        get() = assetDrawable
}
