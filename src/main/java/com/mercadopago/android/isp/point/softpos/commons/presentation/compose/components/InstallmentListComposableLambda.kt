/*
 * Holds every argument of one InstallmentList call and repeats that exact call whenever it is
 * invoked with a Composer, so the list can be drawn again from the values captured at
 * construction.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.mercadopago.android.isp.point.softpos.commons.fees.domain.model.InstallmentFeeRange
import com.mercadopago.android.isp.point.softpos.commons.installments.domain.model.InstallmentModel

import java.math.BigDecimal

/**
 * All fields are fixed at construction, so every invoke passes the same list, callback, selection,
 * locale data and flag values; a new instance is needed to draw with different inputs.
 */
internal class InstallmentListComposableLambda(
    private val installments: List<InstallmentModel>,
    private val onSelectInstallment: Function1<InstallmentModel, Unit>,
    private val modifier: Modifier,
    private val selectedInstallment: Int?,
    private val currency: com.quanerex.android.andes.components.commons.currency.a,
    private val country: com.quanerex.android.andes.components.commons.country.a,
    private val promoTags: List<InstallmentFeeRange>,
    private val youReceiveAmounts: Map<Int, BigDecimal>,
    private val showYouReceive: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The argument order must match InstallmentList's parameter list, with the composer placed
     * after showYouReceive and before the two flag ints.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // changedFlags is passed through updateChangedFlags with bit 1 forced on, while defaultFlags goes through
        // unchanged.
        InstallmentList(
            installments,
            onSelectInstallment,
            modifier,
            selectedInstallment,
            currency,
            country,
            promoTags,
            youReceiveAmounts,
            showYouReceive,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
