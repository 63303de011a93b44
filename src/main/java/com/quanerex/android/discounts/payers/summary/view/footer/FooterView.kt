/*
 * Inflates the fixed footer layout into this view and exposes the measured height of the fixed
 * part. The footer and listener are plain properties set by callers. The presenter gets this view
 * as its contract.
 */
package com.quanerex.android.discounts.payers.summary.view.footer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.databinding.FooterFixedBinding
import com.quanerex.android.discounts.payers.summary.domain.model.footer.Footer
import com.quanerex.android.discounts.payers.summary.view.listener.SummaryClickListener

internal class FooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), FooterViewContract {

    val binding: FooterFixedBinding
    val presenter: FooterPresenter
    /**
     * Read from the last size change of the fixed footer, so it is 0 until that child has been
     * laid out once.
     */
    val fixedFooterHeight: Int
        get() = binding.footerFixedView.viewHeight

    var footer: Footer? = null
    var listener: SummaryClickListener? = null

    init {
        LayoutInflater.from(context).inflate(DiscountsPayersLayouts.discounts_payers_order_summary_footer_view, this)
        binding = FooterFixedBinding.bind(this)
        presenter = FooterPresenter(this)
    }

    companion object
}
