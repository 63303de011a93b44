/*
 * Shows an empty-state screen by inflating a fixed layout straight into this ConstraintLayout and
 * binding to it.
 */
package com.quanerex.android.discounts.payers.vsp.ui.search.empty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.databinding.EmptyContainerBinding
import kotlin.jvm.JvmOverloads

class StoreEmptyViewImp @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: EmptyContainerBinding
    init {
        // Passing this as the root attaches the inflated children directly to this view.
        LayoutInflater.from(context).inflate(DiscountsPayersLayouts.discounts_payers_vsp_empty_view, this)
        // Binding to this works only because the inflate above has already added the layout's
        // children here.
        binding = EmptyContainerBinding.bind(this)
    }
}
