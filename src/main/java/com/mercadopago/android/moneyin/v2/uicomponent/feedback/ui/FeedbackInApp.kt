/*
 * Builds a rounded, elevated card from constructor arguments. It inflates the feedback layout and
 * fills an optional icon, a main label and an action label. Tapping that label launches the stored
 * deeplink and then sends the optional track event. All setup runs once in init, and only deeplink
 * and track are kept as fields because the click listener reads them later.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quanerex.android.dami_ui_components.utils.AndesMessageHelper
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.FeedbackInAppBinding

class FeedbackInApp @JvmOverloads constructor(
    context: Context,
    iconId: String? = null,
    mainLabel: String? = null,
    buttonLabel: String? = null,
    private val deeplink: String? = null,
    contentDescription: String? = null,
    private val track: Track? = null
) : CardView(context) {

    init {
        // Inflated with this card as parent for layout params but not attached, so addView on the
        // next line is what puts it in the card.
        val view = LayoutInflater.from(context).inflate(LayoutIds.moneyin_v2_ui_components_feedback_in_app, this, false)
        addView(view)
        val binding = FeedbackInAppBinding.bind(view)
        radius = AndesMessageHelper.dpToPx(6.0f, this.context)
        cardElevation = AndesMessageHelper.dpToPx(16.0f, this.context)
        binding.feedbackContainer.contentDescription = contentDescription
        // Without an icon id no image is loaded and the icon view keeps its inflated state.
        if (iconId != null) {
            binding.feedbackIcon.apply {
                imageSource = iconId
                loadImage()
            }
        }
        binding.feedbackMainLabel.text = mainLabel
        val feedbackButtonLabel = binding.feedbackButtonLabel
        AndesMessageHelper.setLabelText(feedbackButtonLabel, buttonLabel)
        feedbackButtonLabel.setOnClickListener {
            deeplink.launch(this.context)
            track?.send()
        }
    }
}
