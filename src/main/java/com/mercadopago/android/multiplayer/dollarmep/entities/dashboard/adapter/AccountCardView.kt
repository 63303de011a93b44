/*
 * A ConstraintLayout that inflates the dollarmep_dashboard_card_account layout, adds it as a child
 * and exposes the generated binding for callers to fill.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.multiplayer.dollarmep.DollarMepLayouts
import com.mercadopago.android.multiplayer.dollarmep.databinding.DollarmepDashboardCardAccountBinding

class AccountCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent but attachToRoot false, then calling addView, keeps the
     * layout's XML params; the binding wraps the inflated child, not this view.
     */
    val binding = LayoutInflater.from(context)
        .inflate(DollarMepLayouts.dollarmep_dashboard_card_account, this, false)
        .also { addView(it) }
        .let(DollarmepDashboardCardAccountBinding::bind)
}
