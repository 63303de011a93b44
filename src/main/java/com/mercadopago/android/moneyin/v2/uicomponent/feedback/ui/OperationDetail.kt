/*
 * Builds a card showing an operation's number and date, with an optional icon and an action label;
 * tapping the label launches the stored deeplink, then sends the optional track event. Inflation,
 * styling (6 dp corner radius, 16 dp elevation) and data binding all happen once in init. Only
 * deeplink and track are kept as fields, for the click listener.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quanerex.android.dami_ui_components.utils.AndesMessageHelper
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.OperationDetailBinding

class OperationDetail @JvmOverloads constructor(
    context: Context,
    iconId: String? = null,
    operationNumber: String? = null,
    date: String? = null,
    buttonLabel: String? = null,
    private val deeplink: String? = null,
    contentDescription: String? = null,
    private val track: Track? = null
) : CardView(context) {

    init {
        val view = LayoutInflater.from(context).inflate(LayoutIds.moneyin_v2_ui_components_operation_detail, this, false)
        addView(view)
        val binding = OperationDetailBinding.bind(view)
        radius = AndesMessageHelper.dpToPx(6.0f, this.context)
        cardElevation = AndesMessageHelper.dpToPx(16.0f, this.context)
        if (iconId != null) {
            binding.operationIcon.apply {
                imageSource = iconId
                loadImage()
            }
        }
        binding.operationNumberLabel.text = operationNumber
        binding.operationDateLabel.text = date
        val operationButtonLabel = binding.operationButtonLabel
        AndesMessageHelper.setLabelText(operationButtonLabel, buttonLabel)
        // The listener is attached even when buttonLabel or deeplink is null; the track event is
        // sent after the launch call and only if a track was given.
        operationButtonLabel.setOnClickListener {
            deeplink.launch(this.context)
            track?.send()
        }
    }

    companion object {
        internal const val DEFAULT_VALUE = 0
    }
}
