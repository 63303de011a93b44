/*
 * Builds a rounded, elevated card with an optional remote icon, a main label and an optional
 * action button, all filled once from the constructor arguments. The init block inflates the
 * layout, binds it, styles the card and then fills the views, and the class offers no way to
 * change them afterwards.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quanerex.android.dami_ui_components.utils.Track
import com.quanerex.android.dami_ui_components.utils.dpToPxFloat
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.quanerex.android.wallet.home.sections.modal.ui.ClickDispatcher
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.FeedbackInAppBinding

class InAppFeedbackView @JvmOverloads constructor(
    context: Context,
    imageUrl: String? = null,
    mainLabel: String? = null,
    buttonLabel: String? = null,
    val subtitle: String? = null,
    contentDescription: String? = null,
    val track: Track? = null,
) : CardView(context) {

    init {
        // Inflating with attachToRoot false and then calling addView makes the inflated root the
        // card's child, and the binding below is built on that same root.
        val view =
            LayoutInflater.from(context)
                .inflate(LayoutIds.moneyin_v2_ui_components_feedback_in_app, this, false)
        addView(view)
        val binding = FeedbackInAppBinding.bind(view)

        setRadius(dpToPxFloat(6f, context))
        cardElevation = dpToPxFloat(16f, context)

        binding.feedbackContainer.contentDescription = contentDescription

        // With a null URL the icon gets no image source from this class, so only what the layout
        // sets for it is shown.
        imageUrl?.let {
            binding.feedbackIcon.run {
                imageSource = it
                loadImage()
            }
        }
        binding.feedbackMainLabel.text = mainLabel
        binding.feedbackButtonLabel.run {
            setTextAndVisibility(buttonLabel)
            // The listener is attached whether or not a button label was given, and it keeps a
            // reference to this card.
            setOnClickListener(ClickDispatcher(this@InAppFeedbackView, 24))
        }
    }
}
