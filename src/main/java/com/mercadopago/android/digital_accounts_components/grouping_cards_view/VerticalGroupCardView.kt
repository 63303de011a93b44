/*
 * Card view for a vertically laid out group. It takes the base class's group index, listener and
 * click callback through its constructor, and it inflates its own layout.
 */
package com.mercadopago.android.digital_accounts_components.grouping_cards_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.mercadopago.android.digital_accounts_components.databinding.VerticalGroupCardViewBinding

internal class VerticalGroupCardView @JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0,
            override var groupIndex: Int,
            override var adapter: OnCellClickListener?,
            override var onCellClickListener: ((Any) -> Unit)?
): GroupCardView(context, attrs, defStyleAttr) {

    // The layout is inflated and attached to this card only on the first access of binding.
    private val binding: VerticalGroupCardViewBinding by lazy {
        VerticalGroupCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
