/*
 * Builds an operation detail card with an optional remote icon, an operation number, a date and an
 * optional action button, all set up in init. It uses the same inflate, bind, style and fill steps
 * as the in-app feedback card and differs in its fields and in the value given to its click
 * dispatcher.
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
import com.mercadopago.android.moneyin.v2.databinding.OperationDetailBinding

class OperationDetailView @JvmOverloads constructor(
    context: Context,
    imageUrl: String? = null,
    number: String? = null,
    date: String? = null,
    buttonLabel: String? = null,
    val description: String? = null,
    additionalInfo: String? = null,
    val track: Track? = null,
) : CardView(context) {

    init {
        val view =
            LayoutInflater.from(context)
                .inflate(LayoutIds.moneyin_v2_ui_components_operation_detail, this, false)
        addView(view)
        val binding = OperationDetailBinding.bind(view)

        setRadius(dpToPxFloat(6f, context))
        cardElevation = dpToPxFloat(16f, context)

        // The icon gets a source and a load call only when a URL is given; otherwise it keeps what
        // the layout defines.
        imageUrl?.let {
            binding.icon.run {
                imageSource = it
                loadImage()
            }
        }
        // Passing a null number or date to text leaves that TextView empty rather than hiding it.
        binding.number.text = number
        binding.date.text = date
        binding.operationButtonLabel.run {
            setTextAndVisibility(buttonLabel)
            // The dispatcher receives this card itself, not the button, and is set even when no
            // button label was given.
            setOnClickListener(ClickDispatcher(this@OperationDetailView, 25))
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
