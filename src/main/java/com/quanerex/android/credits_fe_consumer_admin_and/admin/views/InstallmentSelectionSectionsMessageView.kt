/*
 * A full-width, wrap-height frame that shows one text-link component from its own inflated layout.
 * Assigning a non-null textLink copies that model's content and styling into a new
 * TextLinkBuilder, which builds it into the bound textLink view. Inflation is lazy, so the layout
 * is only inflated and attached on the first non-null assignment.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quanerex.android.credits.ui_components.components.builders.TextLinkBuilder
import com.quanerex.android.credits.ui_components.components.models.TextLinkModel
import com.quanerex.android.credits_fe_consumer_admin_and.admin.R
import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.InstallmentSelectionSectionsMessageBinding

internal class InstallmentSelectionSectionsMessageView
    constructor(context: Context) : FrameLayout(context) {

    init {
        // The frame takes parent width and wraps its content height, and these params are set
        // before any parent adds the view.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private val binding by lazy {
        // The layout is inflated with attachToRoot false and then added explicitly with addView,
        // which makes the inflated root a child of this frame exactly once.
        InstallmentSelectionSectionsMessageBinding.bind(LayoutInflater.from(context).inflate(R.layout.credits_fe_consumer_admin_and_admin_installment_selection_sections_message, this, false).apply {
            this@InstallmentSelectionSectionsMessageView.addView(this)
        })
    }

    // Assigning null only stores null and leaves the link the view last showed in place. Each
    // non-null assignment runs a fresh builder over the same bound view.
    var textLink: TextLinkModel? = null
        set(value) {
            field = value
            value?.apply {
                TextLinkBuilder().also { builder ->
                    builder.text(text)
                    builder.event = { event }
                    builder.linkEvents(linkEvents)
                    builder.fontSize = fontSize
                    builder.align = align
                    builder.accessibilityText = accessibilityText
                    builder.backgroundColor = backgroundColor
                    builder.withPadding = withPadding
                    builder.build(binding.textLink)
                }
            }
        }
}
