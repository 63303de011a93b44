/*
 * Derives card colors and image visibility for a RabbitHoleView from its template. Template colors
 * apply only when a card background color is set. An empty image URL hides the view; otherwise the
 * image loads and a follow-up action runs.
 */
package com.quanerex.android.advertising.adn.presentation.rabbithole

import com.google.android.gms.internal.mlkit_vision_common.g4
import androidx.core.view.isVisible
import com.quanerex.android.advertising.adn.presentation.utils.image.ImageLoader2
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView

/**
 * A -1 from this lookup counts as no card background color, which turns off both color helpers
 * below.
 */
internal val RabbitHoleView.hasNoBackgroundColor: Boolean
    get() = g4.c(adnTemplate, "card_background_color", -1) == -1

internal fun RabbitHoleView.applyTextColor(view: AndesTextView) {
    g4.c(adnTemplate, "card_text_color", -16777216).takeUnless { hasNoBackgroundColor }
        ?.let(view::setTextColor)
}

/**
 * Returns default when colors is null, the key is missing, or the card has no background color.
 */
internal fun RabbitHoleView.resolveColor(key: String, default: AndesColor): AndesColor =
    adnTemplate.colors?.get(key)
        .takeUnless { hasNoBackgroundColor }
        ?.let { AndesColor(it) }
        ?: default

internal fun bindImageOrHide(
    view: CanvasImageView,
    url: String,
    otherComponents: () -> Unit = ::setOtherComponentsViewState
) {
    if (url.isEmpty()) {
        view.isVisible = false
    } else {
        ImageLoader2.load(view, url)
        otherComponents()
    }
}
