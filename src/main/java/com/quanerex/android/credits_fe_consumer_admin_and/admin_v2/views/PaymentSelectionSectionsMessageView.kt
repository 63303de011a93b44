/*
 * Hosts one TextLinkView from an inflated layout; assigning a TextLinkModel to textLink copies its
 * fields into a TextLinkBuilder and builds the view with it. The binding is read only inside the
 * setter, so the layout is inflated on the first non-null assignment and never during
 * construction.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quanerex.android.credits.ui_components.components.builders.TextLinkBuilder
import com.quanerex.android.credits.ui_components.components.models.TextLinkModel
import com.quanerex.android.credits.ui_components.components.views.TextLinkView
import com.quanerex.android.credits_fe_consumer_admin_and.admin.R
import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.PaymentSelectionSectionsMessageBinding

class PaymentSelectionSectionsMessageView(context: Context) : FrameLayout(context) {

    // Inflates the message layout and attaches it to this view on first access
    private val binding: PaymentSelectionSectionsMessageBinding by lazy {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.credits_fe_consumer_admin_and_admin_payment_selection_sections_message, this, false)
        addView(view)
        PaymentSelectionSectionsMessageBinding.bind(view)
    }

    init {
        // Full width, with the height wrapping the message content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    var textLink: TextLinkModel? = null
        set(value) {
            field = value
            // Assigning null only clears the stored model; the view keeps whatever was last built,
            // and no inflation happens.
            field?.let {
                val builder = TextLinkBuilder().apply {
                    text = it.text
                    event = { it.event }
                    linkEvents = it.linkEvents
                    fontSize = it.fontSize
                    align = it.align
                    accessibilityText = it.accessibilityText
                    backgroundColor = it.backgroundColor
                    withPadding = it.withPadding
                }

                // The first read here triggers the lazy inflation; later assignments rebuild the
                // same TextLinkView.
                val textLinkView: TextLinkView = binding.textLink
                builder.build(textLinkView)
            }
        }
}
