/*
 * Zero-argument callback that passes its captured installment to onSelectInstallment;
 * InstallmentListItemLambda passes it as the fourth argument of the row call.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import com.mercadopago.android.isp.point.softpos.commons.installments.domain.model.InstallmentModel

internal class InstallmentListSelectLambda2(
    private val onSelectInstallment: Function1<InstallmentModel, Unit>,
    private val item: InstallmentModel
) : Function0<Unit> {
    override fun invoke() {
        onSelectInstallment(item)
    }
}
