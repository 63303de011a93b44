package com.quanerex.android.advertising.cards.utils

import android.graphics.drawable.Drawable
import com.quanerex.android.advertising.cards.models.label.IconDTO

/**
 * Callback that hands a loaded icon and the sizes from its styles to [function].
 * @param function receives the drawable and its width and height.
 * @param icon whose styles give the width and height.
 */
internal class IconFromOdrCallback(private val function: (drawable: Drawable, width: Int?, height: Int?) -> Unit, private val icon: IconDTO) : (Drawable) -> Unit { // ktlint-disable max-line-length
    override fun invoke(drawable: Drawable) {
        // Null styles pass null for both width and height. The same drawable is forwarded.
        function(drawable, icon.styles?.width, icon.styles?.height)
    }
}
