/*
 * Fills a LazyListScope with one item per installment. The item count is the list size, each
 * item's key comes from InstallmentListKeyLambda, and its content comes from
 * InstallmentListItemLambda. Both lambdas are built over the same installments list.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import androidx.compose.foundation.lazy.x
import androidx.compose.foundation.lazy.LazyListScope

import com.mercadopago.android.isp.point.softpos.commons.fees.domain.model.InstallmentFeeRange
import com.mercadopago.android.isp.point.softpos.commons.installments.domain.model.InstallmentModel

import java.math.BigDecimal

internal class InstallmentListLazyLambda(
    private val installments: List<InstallmentModel>,
    private val selectedInstallment: Int?,
    private val onSelectInstallment: Function1<InstallmentModel, Unit>,
    private val currency: com.quanerex.android.andes.components.commons.currency.a,
    private val country: com.quanerex.android.andes.components.commons.country.a,
    private val showYouReceive: Boolean,
    private val youReceiveAmounts: Map<Int, BigDecimal>,
    private val promoTags: List<InstallmentFeeRange>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // size is read once per invoke, so the count matches the list as it stands when this
        // lambda runs.
        val size = installments.size
        val key = InstallmentListKeyLambda(installments)
        val installmentListItemLambda = InstallmentListItemLambda(
            installments,
            selectedInstallment,
            onSelectInstallment,
            currency,
            country,
            showYouReceive,
            youReceiveAmounts,
            promoTags
        )
        // The key lambda and the item lambda both index installments, so any index below size
        // resolves to the same element in each. The item lambda is wrapped under key 2120572699
        // before it is handed to the list call.
        x.c(lazyColumn, size, key, androidx.compose.runtime.internal.a(2120572699, true, installmentListItemLambda), 4)
    }
}
