/*
 * Arranges the raw amount and installments views of a payment result. With exactly one
 * installment, the installments view goes in the first row and the raw amount goes in the second
 * row container if a tax message exists, or in the other second container if not. Any other count,
 * including a missing one, puts the raw amount first and the installments in the second row. Each
 * container is shown only after a view is added to it.
 */
package com.quanerex.android.congrats.presentation.ui.components.row.paymentmethodinfo

import com.quanerex.android.cash_rails.commons.presentation.extension.setMargins
import com.quanerex.android.cash_rails.commons.presentation.extension.show
import com.quanerex.android.congrats.CongratsResources
import com.quanerex.android.congrats.model.row.paymentmethodinfo.PaymentResultAmount
import com.quanerex.android.congrats.presentation.ui.components.row.installment.InstallmentsDetailView

/**
 * Places the raw amount and installments views in the rows of [PaymentResultAmountView]
 * depending on the number of installments and the tax message.
 */
internal class PaymentResultAmountViewLoadComponent1_1(
    val owner: PaymentResultAmountView,
    val amount: PaymentResultAmount
) : (RawAmountInfoView, InstallmentsDetailView) -> Unit {

    override fun invoke(rawAmountInfoView: RawAmountInfoView, installmentsDetailView: InstallmentsDetailView) {
        val installments = amount.installmentsInfo?.installments
        val taxMessage = amount.installmentsInfo?.taxMessage
        val rawAmountInfo = amount.rawAmountInfo
        // A null installmentsInfo or a count such as 3 takes the else branch.
        if (installments != null && installments == 1) {
            owner.binding.linear.addView(installmentsDetailView)
            if (!taxMessage.isNullOrEmpty()) {
                owner.binding.secondRowLinear.addView(rawAmountInfoView)
                owner.binding.secondRowLinear.show()
            } else {
                owner.binding.secondLinear.addView(rawAmountInfoView)
                owner.binding.secondLinear.show()
            }

            owner.binding.linear.show()
            val spacing3 = CongratsResources.congrats_sdk_spacing_3
            // In this branch installments is 1, so the bottom margin is always spacing 3.
            installmentsDetailView.setMargins(
                end = spacing3,
                bottom = if (installments != null) spacing3 else CongratsResources.congrats_sdk_spacing_0
            )
            // The bottom is spacing 3 only when rawAmountInfo exists and spacing 0 otherwise; no
            // end margin is set here.
            rawAmountInfoView.setMargins(
                bottom = if (rawAmountInfo != null) spacing3 else CongratsResources.congrats_sdk_spacing_0
            )
        } else {
            owner.binding.linear.addView(rawAmountInfoView)
            owner.binding.linear.show()
            owner.binding.secondRowLinear.addView(installmentsDetailView)
            owner.binding.secondRowLinear.show()
            val spacing3 = CongratsResources.congrats_sdk_spacing_3
            // Here installments can be null, which gives a bottom margin of spacing 0.
            installmentsDetailView.setMargins(
                end = spacing3,
                bottom = if (installments != null) spacing3 else CongratsResources.congrats_sdk_spacing_0
            )
            rawAmountInfoView.setMargins(
                bottom = if (rawAmountInfo != null) spacing3 else CongratsResources.congrats_sdk_spacing_0
            )
        }
    }
}
