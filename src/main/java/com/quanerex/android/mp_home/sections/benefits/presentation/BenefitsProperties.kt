/*
 * Bundles the header and items with their click callbacks; onClickHeader takes a non-null header,
 * so callers must unwrap the nullable header before invoking it.
 */
package com.quanerex.android.mp_home.sections.benefits.presentation

import com.quanerex.android.mp_home.sections.benefits.domain.BenefitItemModel
import com.quanerex.android.mp_home.sections.benefits.domain.HeaderModel2

internal data class BenefitsProperties(
    val header: HeaderModel2?,
    val items: List<BenefitItemModel>,
    val onClickHeader: (HeaderModel2) -> Unit,
    val onClickBenefitItem: (BenefitItemModel) -> Unit
)
