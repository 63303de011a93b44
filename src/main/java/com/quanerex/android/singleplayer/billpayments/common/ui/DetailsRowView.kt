/*
 * Inflates the details row layout into this LinearLayout at construction, so the layout's views
 * become its own children.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.quanerex.android.singleplayer.billpayments.LayoutIds

class DetailsRowView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        inflate(context, LayoutIds.billpayments_details_row, this)
    }
}
