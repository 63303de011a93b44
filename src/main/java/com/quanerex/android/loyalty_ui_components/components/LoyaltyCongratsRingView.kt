/*
 * Compound view that inflates the ring layout straight into itself, because a non-null root makes
 * inflate attach the children. It then binds LoyaltyButtonBinding to itself without keeping the
 * result.
 */
package com.quanerex.android.loyalty_ui_components.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.loyalty_ui_components.R
import com.quanerex.android.loyalty_ui_components.databinding.LoyaltyButtonBinding

class LoyaltyCongratsRingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.loyalty_ui_components_loyalty_ring_view, this)
        LoyaltyButtonBinding.bind(this)
    }
}
