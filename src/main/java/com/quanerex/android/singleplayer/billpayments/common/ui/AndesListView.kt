/*
 * A vertical LinearLayout that inflates its own layout resource as its single child and keeps a
 * reference to that layout's container view.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.databinding.AndesListViewBinding

internal class AndesListView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * The layout is inflated with attachToRoot false and then added explicitly, and the property
     * keeps the container view rather than the whole binding.
     */
    private val binding = AndesListViewBinding.bind(
        LayoutInflater.from(context).inflate(LayoutIds.billpayments_andes_list_view, this, false)
            .also { addView(it) }
    ).container

    init {
        orientation = VERTICAL
    }
}
