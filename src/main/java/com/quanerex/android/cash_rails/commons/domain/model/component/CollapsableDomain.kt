package com.quanerex.android.cash_rails.commons.domain.model.component

/**
 * Collapsable domain model, used to configure collapsable component behavior.
 * @property header the header title configuration
 * @property indicator the indicator configuration
 */
data class CollapsableDomain(
    val header: TitleDomain?,
    val indicator: IndicatorDomain?,
)
