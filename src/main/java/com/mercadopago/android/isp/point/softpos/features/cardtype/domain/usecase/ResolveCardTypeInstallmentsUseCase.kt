package com.mercadopago.android.isp.point.softpos.features.cardtype.domain.usecase

import com.mercadopago.android.isp.point.softpos.commons.installments.domain.model.InstallmentModel
import java.math.BigDecimal

/**
 * Returns the installments calculated for the given amount.
 */
internal suspend fun ResolveCardTypeInstallmentsUseCase.resolveInstallments(
    amount: BigDecimal,
): Pair<List<InstallmentModel>, List<InstallmentModel>> = this.feesCalculationUseCase(amount)
