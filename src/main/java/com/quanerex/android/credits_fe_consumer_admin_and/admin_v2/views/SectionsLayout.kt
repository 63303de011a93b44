/*
 * Hosts the payment-selection layout and exposes two of its inflated views: the outer
 * ConstraintLayout and the LinearLayout container for sections. Both are fetched through
 * ViewLazyProvider, which picks a view from binding by index, so reading either one inflates the
 * binding on first use.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.PaymentSelectionBinding

class SectionsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
    }

    val binding: PaymentSelectionBinding
            by lazy { inflate() }
    /**
     * DEFAULT_INDEX + 1 is 1, which falls to ViewLazyProvider's else branch and returns
     * binding.sectionsContainer; the cast throws if that view is not a LinearLayout.
     */
    val sectionsContainer
            by lazy { ViewLazyProvider(this, SectionsLayout.DEFAULT_INDEX + 1)() as LinearLayout }
    val sectionsLayout
            by lazy { ViewLazyProvider(this, SectionsLayout.DEFAULT_INDEX)() as ConstraintLayout }

    private fun inflate() = PaymentSelectionBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
