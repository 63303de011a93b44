/*
 * Builds a list of feature-banner cards: a container layout is inflated once, and each entry of
 * FeatureBannerListData.cards becomes a view added to its LinearLayout in list order. The entry's
 * type picks the layout: a simple card with title and image, a text card with styled text and
 * optional margins, or, for any other type, a full feature banner bound through
 * FeatureBannerBodyFactory.bindFeatureBanner. Every card then gets full width, wrapped height and
 * a 16 dp bottom gap.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.core.text.HtmlCompat.fromHtml
import com.google.android.gms.internal.mlkit_vision_face.t4
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cards.screens.ScreenLayoutIds
import com.quanerex.android.cards.screens.ScreenViewIds
import com.quanerex.android.cardscomponents.utils.odr.OdrIconLoader
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

internal class FeatureBannerListBodyFactory : FeedbackBodyFactory(FeatureBannerListData::class) {
    override fun createView(context: Context, data: Any): View {
        val featureBannerListData = (data as FeatureBannerListData)
        val view = LayoutInflater.from(context)
            .inflate(ScreenLayoutIds.cards_screen_feature_banner_list_container, null)

        // A null or empty cards list returns the container with nothing added.
        featureBannerListData.cards?.forEach {
            val cardView = when (it.type) {
                TypeCard.CARD_SIMPLE -> {
                    val simpleCardView = LayoutInflater.from(context)
                        .inflate(ScreenLayoutIds.cards_screen_feedback_feature_banner_card_simple, null)
                    it.title?.let {title ->
                        t4.l(
                            simpleCardView.findViewById<TextView>(ScreenViewIds.tvCardSimpleTitle),
                            fromHtml(
                                title,
                                FROM_HTML_MODE_LEGACY
                            )
                        )
                    }
                    it.image?.let {image ->
                        OdrIconLoader.loadIcon(simpleCardView.findViewById<ImageView>(ScreenViewIds.ivCardSimpleImage), BodyInfoLogger(), image)
                    }
                    simpleCardView
                }
                TypeCard.CARD_TEXT -> {
                    val textCardView = LayoutInflater.from(context)
                        .inflate(ScreenLayoutIds.cards_screen_feedback_feature_banner_card_text, null)
                    // Text styling runs only when the card carries data; the margins below are
                    // applied whether or not it does.
                    it.data?.let {
                        val tvCardText = textCardView.findViewById<AndesTextView>(ScreenViewIds.tvCardText)
                        it.text?.let {text ->
                            t4.l(tvCardText, fromHtml(text, FROM_HTML_MODE_LEGACY))
                        }
                        // Alignment strings are matched exactly against the companion constants,
                        // and any other value, including null, centers the text; "Left" with a
                        // capital letter, for example, ends up centered.
                        tvCardText.setTextAlignment(
                            when (it.align) {
                                LEFT -> View.TEXT_ALIGNMENT_TEXT_START
                                CENTER -> View.TEXT_ALIGNMENT_CENTER
                                RIGHT -> View.TEXT_ALIGNMENT_TEXT_END
                                else -> View.TEXT_ALIGNMENT_CENTER
                            }
                        )
                        // size passes through toInt before becoming a Float, so only its
                        // whole-number part reaches setTextSize.
                        it.size?.let { size ->
                            tvCardText.setTextSize(size.toInt().toFloat())
                        }
                        // Color.parseColor throws IllegalArgumentException on a string it cannot
                        // parse, such as a malformed hex value or an unknown color name.
                        it.textColor?.let { textColor ->
                            tvCardText.setTextColor(Color.parseColor(textColor))
                        }
                    }
                    // Each side is converted from dp to pixels by density; a left margin of 8, for
                    // example, becomes 8 times the screen density.
                    it.margins?.let { margins ->
                        val cardTextContainer = textCardView.findViewById<ConstraintLayout>(ScreenViewIds.constraintBanner)
                        // The cast assumes the container's current layout params support margins
                        // and fails with ClassCastException if they do not.
                        val layoutParams = cardTextContainer.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.setMargins(dpToPxByDensity(margins.left), dpToPxByDensity(margins.top), dpToPxByDensity(margins.right), dpToPxByDensity(margins.bottom))
                        // Assigning layoutParams again makes the view request a new layout with
                        // the changed margins.
                        cardTextContainer.layoutParams = layoutParams
                    }
                    textCardView
                }
                else -> {
                    // Any other type, including a null one, falls back to the full banner; card
                    // entries are FeatureBannerData, which is why they can be bound directly.
                    val bodyView = LayoutInflater.from(context)
                        .inflate(ScreenLayoutIds.cards_screen_feature_banner_view, null)
                    FeatureBannerBodyFactory.bindFeatureBanner(bodyView, context, it)
                    bodyView
                }
            }
            // Fresh params are set on every card because each was inflated with a null parent and
            // carries none from its XML root.
            val viewMarginParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = dpToPxByDensity(16)
            }
            cardView.layoutParams = viewMarginParams
            view.findViewById<LinearLayout>(ScreenViewIds.container).addView(cardView)
        }
        return view
    }

    companion object {
        /**
         * Matched case-sensitively against the text card's align value.
         */
        private const val LEFT = "left"
        private const val CENTER = "center"
        private const val RIGHT = "right"
    }
}
