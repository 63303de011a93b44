/*
 * Carries a code label with fallback text and destination, share data and a delay value.
 */
package com.quanerex.android.cash_rails.store.detail.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.component.LabelDomain
import com.quanerex.android.cash_rails.commons.domain.model.component.ShareDomain

/**
 * delayShowReferenceCode is the only non-null property; its unit is not stated here.
 */
data class NumericDataDomain(
        val code: LabelDomain?,
        val fallbackText: LabelDomain?,
        val fallbackDestination: String?,
        val share: ShareDomain?,
        val delayShowReferenceCode: Long
)
