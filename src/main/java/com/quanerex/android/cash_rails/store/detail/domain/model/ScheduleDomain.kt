/*
 * Holds one schedule entry: optional name and schedule labels plus optional accessibility text.
 */
package com.quanerex.android.cash_rails.store.detail.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.component.LabelDomain

data class ScheduleDomain(
    val name: LabelDomain?,
    val schedule: LabelDomain?,
    val accessibilityText: String?,
)
