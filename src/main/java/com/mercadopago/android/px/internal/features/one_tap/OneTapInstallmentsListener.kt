/*
 * Forwards installment choices from an InstallmentSelectionListener into the OneTap fragment's
 * view models.
 */
package com.mercadopago.android.px.internal.features.one_tap

import com.mercadopago.android.px.internal.features.one_tap.installments.InstallmentSelectionListener
import com.mercadopago.android.px.internal.features.one_tap.unified_installments.presentation.UnifiedInstallmentsEvent
import com.mercadopago.android.px.model.PayerCost

internal class OneTapInstallmentsListener(val fragment: OneTapFragment) : InstallmentSelectionListener {
    /**
     * A null payerCost is ignored. Otherwise running animations are cancelled first. Then the
     * unified installments fragment, if there is one, gets PayerCostSelected with its current
     * drawableItem. Last, the screen view model gets InstallmentSelected with the same PayerCost.
     */
    override fun onPayerCostSelected(payerCost: PayerCost?) {
        payerCost?.let {
            with(fragment) {
                cancelAnimations(true)

                unifiedInstallmentsFragment?.let { installmentsFragment ->
                    installmentsFragment.viewModel.send(
                        UnifiedInstallmentsEvent.PayerCostSelected(installmentsFragment.drawableItem, it)
                    )
                }
                viewModel.onInstallmentEvent(InstallmentEvent.InstallmentSelected(it))
            }
        }
    }

    override fun onInstallmentSelected(
        selectInstallments: Int?,
        animatedComponent: String,
        animationEffect: String
    ) {
        with(fragment) {
            // selectInstallments must be non-null here; a null value throws NullPointerException
            // before the view model is reached.
            viewModel.onInstallmentEvent(InstallmentEvent.InstallmentAnimated(selectInstallments!!, animatedComponent, animationEffect))
        }
    }
}
