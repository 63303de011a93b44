/*
 * Builds a card showing an operation number and a date under an optional circular icon, with an
 * action label that gets a click listener. The constructor inflates and binds the layout, styles
 * the card with a 16 dp elevation, fills the texts, and attaches a listener built with this card.
 * The deeplink and track passed in are kept as public fields. The card never reads them itself, so
 * they serve only code that holds the instance.
 */
package com.quanerex.android.dami_ui_components.feedback.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.cardview.widget.CardView

import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits.ui_components.components.views.IndexedClickListener
import com.quanerex.android.dami_ui_components.ui_components.LayoutRes
import com.quanerex.android.dami_ui_components.ui_components.databinding.DamiUiComponentsOperationDetailBinding
import com.quanerex.android.dami_ui_components.utils.AndesMessageHelper
import com.quanerex.android.dami_ui_components.utils.Track
import com.quanerex.android.everest_canvas.core.component.CanvasImageView

class OperationDetail @JvmOverloads constructor(
    context: Context,
    iconId: String? = null,
    operationNumber: String? = null,
    date: String? = null,
    buttonLabel: String? = null,
    deeplink: String? = null,
    contentDescription: String? = null,
    track: Track? = null
) : CardView(context) {
    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }

    /**
     * Both fields are fixed once the card is constructed, so changing the target or the tracking
     * data needs a new card.
     */
    @JvmField
    val deeplink: String? = deeplink

    @JvmField
    val track: Track? = track

    init {
        val view: View = LayoutInflater.from(context).inflate(LayoutRes.dami_ui_components_operation_detail, this, false)
        addView(view)
        val bind = DamiUiComponentsOperationDetailBinding.bind(view)
        setRadius(20.5f)
        setCardElevation(AndesMessageHelper.dpToPx(16.0f, this.context))
        // Only null skips the icon. No fallback image is loaded here, so nothing is placed in the
        // icon view.
        if (iconId != null) {
            bind.operationIcon.setImageSource(iconId)
            val canvasImageView: CanvasImageView = bind.operationIcon
            canvasImageView.setCustomShape("circular")
            canvasImageView.loadImage()
        }
        bind.operationNumber.setText(operationNumber)
        bind.operationDate.setText(date)
        val andesTextView: AndesTextView = bind.operationButtonLabel
        AndesMessageHelper.setTextOrHide(andesTextView, buttonLabel)
        // The listener is attached even when buttonLabel is null, and is built with this card and
        // index 12.
        andesTextView.setOnClickListener(IndexedClickListener(this, 12))
    }
}
