/*
 * A ConstraintLayout that inflates its amount detail layout and adds it as a child during
 * construction. It holds an analytics tracker that is created lazily and an optional callback for
 * editing the amount, which stays null until a caller sets it.
 */
package com.quanerex.android.dami_ui_components.custom_components.amountdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.dami_ui_components.ui_components.LayoutRes
import com.quanerex.android.dami_ui_components.ui_components.databinding.AmountDetailComponentBinding
import com.quanerex.android.dami_ui_components.utils.AnalyticsTracker

class AmountDetailComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STATE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Created on first access, not during construction.
     */
    val analytics: AnalyticsTracker by lazy {
        AnalyticsTracker()
    }

    var onEditAmountSelected: (() -> Unit)? = null

    init {
        // Inflates without attaching to this view, adds the view by hand, then binds the inflated
        // root.
        LayoutInflater.from(context)
            .inflate(LayoutRes.dami_ui_components_amount_detail_component, this, false)
            .also { addView(it) }
            .run { AmountDetailComponentBinding.bind(this) }
    }
}
