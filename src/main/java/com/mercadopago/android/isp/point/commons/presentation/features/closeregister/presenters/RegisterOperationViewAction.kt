/*
 * Fills one row of the close-register summary with an operation's count and its currency-formatted
 * total. The index picks the row: 0 the overall totals, 1 the Point row, 2 the QR row, and any
 * other value the cash row. Each count label comes from CloseRegisterPresenter.operationsLabel,
 * formatted with the operation count.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters

import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.CloseRegisterActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterNetworkErrorView
import com.mercadopago.payment.flow.fcu.pdv.vo.close_register.RegisterOperation
import com.mercadopago.payment.flow.fcu.utils.extensions.formatCurrency

class RegisterOperationViewAction(
    private val operation: RegisterOperation,
    presenter: CloseRegisterPresenter,
    private val index: Int
) : Function1<CloseRegisterNetworkErrorView, Unit> {

    /**
     * The view must be a CloseRegisterActivity, since every branch casts to it to reach the text
     * fields.
     */
    override fun invoke(view: CloseRegisterNetworkErrorView) {
        when (index) {
            0 -> {
                (view as CloseRegisterActivity).apply {
                    // operationsLabel picks the string resource from the operation, and getString
                    // fills it with operations as its format argument.
                    totalOperationsText.text = getString(
                        CloseRegisterPresenter.operationsLabel(operation), operation.operations
                    )
                    totalChargedText.text = operation.total.formatCurrency()
                }
            }

            1 -> {
                (view as CloseRegisterActivity).apply {
                    pointOperationCountText.text = getString(
                        CloseRegisterPresenter.operationsLabel(operation), operation.operations
                    )
                    pointOperationTotalText.text = operation.total.formatCurrency()
                }
            }

            2 -> {
                (view as CloseRegisterActivity).apply {
                    qrOperationCountText.text = getString(
                        CloseRegisterPresenter.operationsLabel(operation), operation.operations
                    )
                    qrOperationTotalText.text = operation.total.formatCurrency()
                }
            }

            else -> {
                (view as CloseRegisterActivity).apply {
                    // Indexes below 0 or above 2 also land here.
                    cashOperationCountText.text = getString(
                        CloseRegisterPresenter.operationsLabel(operation), operation.operations
                    )
                    cashOperationTotalText.text = operation.total.formatCurrency()
                }
            }
        }
    }
}
