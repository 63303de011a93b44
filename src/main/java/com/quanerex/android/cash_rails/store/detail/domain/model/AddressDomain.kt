/*
 * Couples an optional label with an optional location, and both may be null.
 */
package com.quanerex.android.cash_rails.store.detail.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.component.LabelDomain

data class AddressDomain(
    val label: LabelDomain?,
    val location: LocationDomain?
)
