/*
 * Builds the amount section of a payment result from a PaymentResultAmount: an optional title, the
 * paid amount, a raw amount view and an installments row. All of these views are created inside
 * bindAmount. The view fields start null and bindAmount fills them. getContentDescription joins
 * the title's accessibility text with the other three views, one per line, so it should be read
 * after binding.
 */
package com.quanerex.android.congrats.presentation.ui.components.row.paymentmethodinfo

import com.google.android.gms.internal.mlkit_vision_common.r
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_common.B
import com.google.android.gms.dynamite.e
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.advertising.adn.presentation.base.LambdaSwitch
import com.quanerex.android.ccapcommons.extensions.runWithLambda
import com.quanerex.android.ccapcommons.extensions.setMarginsOptional
import com.quanerex.android.ccapcommons.extensions.show
import com.quanerex.android.congrats.R
import com.quanerex.android.congrats.databinding.PaymentResultAmountViewBinding
import com.quanerex.android.congrats.model.row.paymentmethodinfo.PaymentResultAmount
import com.quanerex.android.congrats.presentation.ui.components.row.installment.InstallmentRowView

internal class PaymentResultAmountRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var titleView: AndesTextView? = null
    var amountView: AndesMoneyAmount? = null
    var rawAmountView: PaymentMethodInfoView? = null
    var installmentsView: InstallmentRowView? = null

    val binding: PaymentResultAmountViewBinding

    init {
        // The layout is inflated unattached and then added, so the binding wraps the inflated
        // child view.
        val view = LayoutInflater.from(context).inflate(R.layout.congrats_sdk_payment_result_amount_view, this, false)
        addView(view)
        binding = PaymentResultAmountViewBinding.bind(view)
    }

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): CharSequence {
        return "${titleView?.accessibilityText ?: ""} \n ${r.c(amountView)} \n ${r.c(rawAmountView)} \n ${r.c(installmentsView)}"
    }

    fun bindAmount(paymentResultAmount: PaymentResultAmount, title: String?) {
        val amountPaid = paymentResultAmount.amountPaid
        val currencyId = paymentResultAmount.currency
        val installmentsInfo = paymentResultAmount.installmentsInfo
        // The title is placed in amountPaidGroup, and its margins are applied only when B.b
        // returns a view.
        titleView = B.b(title, binding.amountPaidGroup, AndesTextViewStyle.b.b, null, null, 28)
            ?.apply {
                setMarginsOptional(
                    end = R.dimen.congrats_sdk_spacing_5,
                    bottom = R.dimen.congrats_sdk_spacing_3
                )
            }
        // The main amount view is made only when there is no installment data or more than one
        // installment. For example, null or 3 installments show it, while exactly 1 skips it and
        // leaves amountView null.
        if (installmentsInfo == null || installmentsInfo.installments > 1) {
            amountView = e.b(
                amountPaid.value,
                binding.amountPaidGroup,
                currencyId,
                null,
                null,
                com.quanerex.android.andesui.R.color.andes_text_color_primary,
                amountPaid.hasSemiBold,
                76
            )
                .apply {
                    setMarginsOptional(end = R.dimen.congrats_sdk_spacing_5,
                        bottom = R.dimen.congrats_sdk_spacing_3)
                }.also {
                    // Within this method, amountPaidGroup is shown only in this branch.
                    binding.amountPaidGroup.show()
                }
        }

        // A PaymentMethodInfoView is always created, but bind runs only when rawAmountInfo is
        // non-null; otherwise the view is left unbound.
        rawAmountView = PaymentMethodInfoView(context).apply {
            val rawAmountInfo = paymentResultAmount.rawAmountInfo ?: return@apply
            val moneyAmountSize: AndesMoneyAmountSize
            val textViewStyle: AndesTextViewStyle
            // A single installment with a non-empty tax message uses style c.b at size 14. For
            // example, 1 installment with an empty message, or no installment data at all, falls
            // back to b.b at size 16.
            if (installmentsInfo?.installments == 1 && (installmentsInfo.taxMessage?.isNotEmpty() == true)) {
                textViewStyle = AndesTextViewStyle.c.b
                moneyAmountSize = AndesMoneyAmountSize.SIZE_14
            } else {
                textViewStyle = AndesTextViewStyle.b.b
                moneyAmountSize = AndesMoneyAmountSize.SIZE_16
            }
            bind(
                currencyId = currencyId,
                rawAmountInfo = rawAmountInfo,
                size = moneyAmountSize,
                textViewStyle = textViewStyle
            )
        }

        // This view is also always created, but it is bound with the currency only when
        // installment data exists.
        installmentsView = InstallmentRowView(context).also { view ->
            if (installmentsInfo != null) {
                view.bindInstallmentsInfo(currencyId, installmentsInfo, true)
            }
        }

        // Neither rawAmountView nor installmentsView is added to a parent within this method. Both
        // are handed to runWithLambda together with a LambdaSwitch built from this row, the amount
        // and 10.
        runWithLambda(rawAmountView, installmentsView, LambdaSwitch(this, paymentResultAmount, 10))
    }
}
