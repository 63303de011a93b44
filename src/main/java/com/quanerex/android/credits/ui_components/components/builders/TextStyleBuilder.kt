/*
 * Applies layout style to a TitleSubtitleContainerView when apply is called.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.credits.ui_components.components.views.TitleSubtitleContainerView

class TextStyleBuilder {
    var multipleLine: Boolean? = null
    var withPadding: Boolean? = null
    var customWidth: Float? = null
    var customHeight: Float? = null
    var backgroundColor: String? = null

    fun apply(view: TitleSubtitleContainerView) {
        // Multiline and padding are always written, defaulting to false, while width, height and
        // background change only when set.
        multipleLine?.let { view.setMultipleLine(it) } ?: view.setMultipleLine(false)
        withPadding?.let { view.setWithPadding(it) } ?: view.setWithPadding(false)
        customWidth?.let(view::setCustomWidth)
        customHeight?.let(view::setCustomHeight)
        backgroundColor?.let(view::setBackgroundColor)
    }
}
