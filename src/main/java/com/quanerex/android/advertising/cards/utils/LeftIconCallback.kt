/*
 * Takes a drawable and an optional width and height and passes them to IconLoader with the text
 * view. When that completes, it sets the drawable as the view's left compound drawable, with
 * padding taken from a dimension resource.
 */
package com.quanerex.android.advertising.cards.utils

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.quanerex.android.advertising.cards.CardsResources

internal class LeftIconCallback(private val textView: TextView) :
    (Drawable, Int?, Int?) -> Unit {
    override fun invoke(icon: Drawable, width: Int?, height: Int?) {
        IconLoader.loadIcon(icon, width, height, textView) {
            textView.setCompoundDrawables(icon, null, null, null)
            textView.compoundDrawablePadding = textView.resources.getDimensionPixelOffset(
                CardsResources.advertising_adn_cards_padding_drawable_highlight_view
            )
        }
    }
}
