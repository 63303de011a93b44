/*
 * A vertical LinearLayout that inflates the accordion layout and keeps its generated binding so
 * callers can reach the child views. The layout is attached by addView, not by inflate's attach
 * flag.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.databinding.AccordionViewBinding

internal class AccordionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val binding = AccordionViewBinding.bind(
        LayoutInflater
            .from(context)
            .inflate(LayoutIds.billpayments_accordion_view, this, false)
            .also { addView(it) }
    )

    init {
        orientation = VERTICAL
    }
}
