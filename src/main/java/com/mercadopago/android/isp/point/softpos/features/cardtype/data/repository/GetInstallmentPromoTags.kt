package com.mercadopago.android.isp.point.softpos.features.cardtype.data.repository

import com.mercadopago.android.isp.point.softpos.features.cardtype.domain.model.InstallmentPromoTag

// Tags are only returned for active promos that carry both installment bounds.
// Falls back to an empty list if the config or its promos are absent.
internal suspend fun getInstallmentPromoTags(
    repository: CardTypeConfigRepository,
): List<InstallmentPromoTag> {
    val dto = repository.fetchConfig()
    // Tags keep the config's promo order; overlapping ranges are not merged.
    return dto?.data?.installmentPromos
        ?.mapNotNull { promo ->
            val from = promo.installmentsFrom ?: return@mapNotNull null
            val to   = promo.installmentsTo   ?: return@mapNotNull null
            // A null active flag is treated like false, so the promo is skipped.
            if (promo.active != true) return@mapNotNull null
            InstallmentPromoTag(installmentsFrom = from, installmentsTo = to)
        } ?: emptyList()
}
