/*
 * Wraps a single text link. setTextLink stores the model and, when it is non-null, binds it into
 * the inflated textLink view through TextLinkViewBuilder. getTextLink returns whatever was stored
 * last.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quanerex.android.credits.ui_components.components.builders.TextLinkViewBuilder
import com.quanerex.android.credits.ui_components.components.models.TextLinkModel
import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.PaymentSelectionSectionsMessageBinding

class TextLinkLayout(context: Context) : FrameLayout(context) {

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    private val binding: PaymentSelectionSectionsMessageBinding by lazy {
        inflate()
    }

    private var textLinkModel: TextLinkModel? = null

    /**
     * Passing null clears the stored model but leaves the view showing whatever was bound before;
     * the binding is inflated only on the first non-null call.
     */
    fun setTextLink(textLinkModel: TextLinkModel?) {
        this.textLinkModel = textLinkModel

        textLinkModel?.let { textLinkCoM ->
            TextLinkViewBuilder().apply {
                text = textLinkCoM.text
                // The lambda reads the event from the model each time it is invoked.
                event = { textLinkCoM.event }
                linkEvents = textLinkCoM.linkEvents
                fontSize = textLinkCoM.fontSize
                textAlignment = textLinkCoM.align
                accessibility = textLinkCoM.accessibilityText
                backgroundColor = textLinkCoM.backgroundColor
                withPadding = textLinkCoM.withPadding
            }.bind(binding.textLink)
        }

    }

    fun getTextLink(): TextLinkModel? {
        return textLinkModel
    }

    private fun inflate() = PaymentSelectionSectionsMessageBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
