/*
 * Callback that passes a non-null loaded Drawable to the message's setupThumbnail. A null drawable
 * leaves the message untouched.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.message.AndesMessage

internal class AndesMessageBuilderBuildWithDrawableLambda(
    private val message: AndesMessage
) : Function1<Drawable?, Unit> {
    override fun invoke(drawable: Drawable?) {
        drawable?.let { message.setupThumbnail(it) }
    }
}
