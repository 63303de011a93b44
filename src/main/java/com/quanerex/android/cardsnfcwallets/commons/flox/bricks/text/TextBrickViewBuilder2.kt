/*
 * Creates and fills the text view for a text brick. build inflates the brick layout, detaches its
 * AndesTextView from the wrapping LinearLayout and returns it. bind later takes that view with the
 * brick's TextBrickData and applies the label, colour, style, margins, bold range and click event.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.text

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.bodybolds.AndesBody
import com.quanerex.android.andesui.textview.bodybolds.AndesBodyBold
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.cardsnfcwallets.commons.R
import com.quanerex.android.cardsnfcwallets.commons.extensions.setMargins
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class TextBrickViewBuilder2 : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // If the brick yields no data, the view is left as it was.
        val brickData = u.h(view, "view", brick, "brick") as TextBrickData? ?: return
        (view as AndesTextView).bind(flox, brickData)
    }

    override fun build(flox: Flox): View {
        val binding = u.d(flox, "flox").inflate(R.layout.cards_nfc_wallets_commons_text_brick, null)
        val container = binding.findViewById<LinearLayout>(R.id.parent_text_brick)
        val textView = container.findViewById<AndesTextView>(R.id.cards_text)
        // An Android view that still has a parent cannot be added to another one, so the text view
        // is removed before it is returned.
        container.removeView(textView)
        return textView
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View {
        return build(flox)
    }

    private fun AndesTextView.bind(flox: Flox, brickData: TextBrickData) {
        this.text = brickData.label
        // Color.parseColor accepts forms like "#RRGGBB" and throws IllegalArgumentException on a
        // string it cannot parse.
        brickData.textColor?.let { this.setTextColor(Color.parseColor(it)) }
        // Matching ignores case: "TitleL" becomes "titlel" and maps to TitleL, while any unlisted
        // name, such as "bodyxl", falls back to BodyM.
        val andesTextStyle = when (brickData.andesTextStyle.lowercase()) {
            "titlel" -> AndesTextViewStyle.TitleL
            "titlem" -> AndesTextViewStyle.TitleM
            "titles" -> AndesTextViewStyle.TitleS
            "titlexl" -> AndesTextViewStyle.TitleXL
            "titlexs" -> AndesTextViewStyle.TitleXS
            "bodyl" -> AndesTextViewStyle.BodyL
            "bodym" -> AndesTextViewStyle.BodyM
            "bodys" -> AndesTextViewStyle.BodyS
            "bodyxs" -> AndesTextViewStyle.BodyXS
            else -> AndesTextViewStyle.BodyM
        }
        this.setStyle(andesTextStyle)
        this.setMargins(brickData.margins, Margins(0, 0, 0, 0))

        // The single from/to range becomes a one-item list of bold spans wrapped in AndesBody.
        brickData.bodyBolds?.let {
            this.setBodyBolds(listOf(AndesBodyBold(it.from, it.to)).run {
                AndesBody(this)
            })
        }

        // A click listener is set only when an event exists, and each click hands that event to
        // flox.
        brickData.event?.let { event ->
            this.setOnClickListener { flox.performEvent(event) }
        }
    }

    companion object {
        const val DEFAULT_MARGIN = 0
    }
}
