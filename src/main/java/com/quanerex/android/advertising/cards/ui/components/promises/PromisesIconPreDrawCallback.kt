/*
 * Adds an icon after a promise text once the drawable is loaded. It appends two spaces to the
 * component's builder and sizes the drawable. If the icon fits on the last text line, it puts a
 * margin placeholder on the first space, then the icon on the second. All state lives on the
 * shared PromisesComponent: its builder and its widthIcon total grow with each call. The component
 * is expected to already have a layout and a View parent.
 */
package com.quanerex.android.advertising.cards.ui.components.promises

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.advertising.cards.CardsDrawables
import com.quanerex.android.advertising.cards.CardsResources
import com.quanerex.android.advertising.cards.models.styles.TextStyle
import com.quanerex.android.advertising.cards.ui.components.label.styles.SpannableIconHelper
import com.quanerex.android.advertising.cards.utils.DrawableSpan
import com.quanerex.android.advertising.cards.utils.IconHelper

internal class PromisesIconPreDrawCallback(
    private val promisesComponent: PromisesComponent,
    private val styles: TextStyle?
) :
    (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        // The first appended space, at text.length, can carry the margin placeholder, and the icon
        // span runs from text.length + 1 to the builder's end.
        promisesComponent.spannableStringBuilder.append(SPACING)
        IconHelper.applyIconSize(drawable, styles?.width, styles?.height, promisesComponent)
        // This must run after applyIconSize, because the fit check reads drawable.bounds.right.
        detectIfExistsAspectRatio(drawable)
        // widthIcon only accumulates; nothing here resets it between calls.
        promisesComponent.widthIcon += drawable.bounds.right
        SpannableIconHelper.setIconSpannable(
            promisesComponent.spannableStringBuilder,
            promisesComponent.text.length + 1,
            promisesComponent.spannableStringBuilder.length,
            drawable,
            promisesComponent
        )
    }

    @Suppress("MagicNumber")
    private fun detectIfExistsAspectRatio(drawable: Drawable) {
        val marginBottom = promisesComponent.resources.getDimensionPixelSize(
            CardsResources.advertising_adn_cards_margin_bottom_promises_component
        )
        val iconMargin = marginBottom
            .plus(
                promisesComponent.resources.getDimensionPixelSize(
                    CardsResources.advertising_adn_cards_padding_end_highlight_view
                )
            )
        val elementWidth = promisesComponent.layout.getLineWidth(promisesComponent.layout.lineCount - 1)
            .plus(iconMargin)
            .plus(drawable.bounds.right)

        // The cast throws unless the component's parent is a View.
        val parentWidth = (promisesComponent.parent as View).width
        // When the icon fits on the last line, an empty placeholder span keeps the margin before it
        if (!promisesComponent.spannableStringBuilder.isBlank() && elementWidth <= parentWidth) {
            promisesComponent.spannableStringBuilder.setSpan(
                DrawableSpan(
                    ContextCompat.getDrawable(
                        promisesComponent.context,
                        CardsDrawables.advertising_adn_cards_placeholder_empty_icon
                    )!!.apply {
                        // Zero height and iconMargin width, so the span only reserves horizontal
                        // space.
                        setBounds(0, 0, iconMargin, 0)
                    }
                ),
                promisesComponent.text.length,
                promisesComponent.text.length + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            promisesComponent.widthIcon += iconMargin
        }
    }

    companion object {
        private const val SPACING = "  "
    }
}
