/*
 * A MessageCardView that inflates the sub-item box layout straight into itself. Because inflate
 * attaches to this view, content refers to this view, and child views are reached through it.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.utils.MessageCardView

internal class SubItemBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MessageCardView(context, attrs) {

    val content =
        LayoutInflater
            .from(context)
            .inflate(LayoutIds.billpayments_sub_item_box_view, this, true)
}
