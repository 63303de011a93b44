/*
 * Shows one installment option as a row. The init block inflates the item layout, attaches it to
 * this frame and keeps its binding. setup then copies an InstallmentRow's texts into the bound
 * views. setup can be called again on the same view to show a different row. The subtitle is shown
 * only when its text is non-empty, optionally in a color taken from the row.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.mercadopago.selling.payment.actions.LayoutResources
import com.mercadopago.selling.payment.actions.databinding.InstallmentItemViewBinding
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.InstallmentRow

class InstallmentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: InstallmentItemViewBinding

    init {
        // The inflater gets this view as root but does not attach the result, so the layout's own
        // params are applied; the view is added by hand on the next line.
        val inflatedView = LayoutInflater.from(context).inflate(
            LayoutResources.isp_sf_payment_actions_installment_item_view,
            this,
            false
        )
        addView(inflatedView)
        binding = InstallmentItemViewBinding.bind(inflatedView)
    }

    fun setup(installmentRow: InstallmentRow) {
        binding.run {
            // A missing right content or amount is written as an empty string rather than skipped,
            // so a reused view never keeps text from an earlier row.
            right.text = installmentRow.rightContent?.text ?: ""
            installments.text = installmentRow.leftContent.installmentText
            amount.text = installmentRow.leftContent.amountText ?: ""
            // showSubtitle is true when the subtitle is null or empty, and that value hides the
            // view. For example, a subtitle of "" gives true, so the view is gone and its text is
            // left untouched.
            val showSubtitle = installmentRow.leftContent.subtitleText.isNullOrEmpty()
            textViewSubtitle.isGone = showSubtitle
            if (!showSubtitle) {
                textViewSubtitle.text = installmentRow.leftContent.subtitleText
                // subtitleColor is treated as a color resource id. When it is null, the subtitle
                // keeps whatever color it already had.
                installmentRow.leftContent.subtitleColor?.let {
                    textViewSubtitle.setTextColor(ContextCompat.getColor(textViewSubtitle.context, it))
                }
            }
        }
    }
}
