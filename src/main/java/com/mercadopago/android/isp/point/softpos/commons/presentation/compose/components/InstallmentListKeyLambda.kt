/*
 * Maps a list index to the installment number stored at that index, so each lazy row is keyed by
 * its installment count rather than by its position.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import com.mercadopago.android.isp.point.softpos.commons.installments.domain.model.InstallmentModel

internal class InstallmentListKeyLambda(
    private val installments: List<InstallmentModel>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return installments[index].installment
    }
}
