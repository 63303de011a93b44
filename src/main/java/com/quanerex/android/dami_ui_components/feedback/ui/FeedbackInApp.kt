/*
 * Builds a card with an optional icon, a main message and an action label, and keeps the deeplink
 * and track it was given as public fields. The constructor inflates and binds the layout, styles
 * the card, sets the accessibility description on the container, and wires a click listener onto
 * the action label. The card never reads deeplink or track itself; they are only stored for code
 * that holds this instance.
 */
package com.quanerex.android.dami_ui_components.feedback.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.quanerex.android.credits.ui_components.components.views.IndexedClickListener
import com.quanerex.android.dami_ui_components.ui_components.LayoutRes
import com.quanerex.android.dami_ui_components.ui_components.databinding.DamiUiComponentsFeedbackInAppBinding
import com.quanerex.android.dami_ui_components.utils.AndesMessageHelper
import com.quanerex.android.dami_ui_components.utils.Track
import com.quanerex.android.everest_canvas.core.component.CanvasImageView

class FeedbackInApp @JvmOverloads constructor(
    context: Context,
    iconId: String? = null,
    mainLabel: String? = null,
    buttonLabel: String? = null,
    deeplink: String? = null,
    contentDescription: String? = null,
    track: Track? = null
) : CardView(context) {
    @JvmField
    val deeplink: String? = deeplink

    @JvmField
    val track: Track? = track

    init {
        val view: View = LayoutInflater.from(context).inflate(LayoutRes.dami_ui_components_feedback_in_app, this, false)
        addView(view)
        val bind = DamiUiComponentsFeedbackInAppBinding.bind(view)
        setRadius(20.5f)
        setCardElevation(AndesMessageHelper.dpToPx(4.0f, this.context))
        bind.feedbackContainer.setContentDescription(contentDescription)
        // Only a null id skips loading. No fallback image is set and no circular shape is applied,
        // unlike in the transaction detail cards.
        if (iconId != null) {
            val canvasImageView: CanvasImageView = bind.feedbackIcon
            canvasImageView.setImageSource(iconId)
            canvasImageView.loadImage()
        }
        bind.feedbackMainLabel.setText(mainLabel)
        val textView: TextView = bind.feedbackButtonLabel
        AndesMessageHelper.setTextOrHide(textView, buttonLabel)
        // The listener is attached after the label goes through setTextOrHide, whatever
        // buttonLabel was, and is built with this card and index 11.
        textView.setOnClickListener(IndexedClickListener(this, 11))
    }
}
