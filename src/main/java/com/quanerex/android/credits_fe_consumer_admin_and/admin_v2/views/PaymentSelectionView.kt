/*
 * Container view that publicly exposes its binding, sections layout and sections container so that
 * callers can fill in payment sections. Unlike the footer, it has no init block that touches the
 * binding, so the layout is inflated only when a caller first reads binding or either exposed
 * view.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.credits_fe_consumer_admin_and.admin.R
import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.PaymentSelectionBinding

class PaymentSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflates the selection layout and attaches it to this view on first access
    val binding: PaymentSelectionBinding by lazy {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.credits_fe_consumer_admin_and_admin_payment_selection, this, false)
        addView(view)
        PaymentSelectionBinding.bind(view)
    }

    val sectionsLayout: ConstraintLayout by lazy {
        binding.sectionsLayout
    }

    val sectionsContainer: LinearLayout by lazy {
        binding.sectionsContainer
    }

    init {
        // Fills the parent in both dimensions, with params typed for a LinearLayout parent.
        layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
}
