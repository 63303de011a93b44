/*
 * Pairs a site identifier with one FinancingCategory as an immutable value with structural
 * equality.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model

import com.quanerex.android.commons.core.model.SiteId

data class FinancingCategoryModel(
    val siteId: SiteId,
    val category: FinancingCategory
)
