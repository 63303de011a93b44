/*
 * Holds an optional title and an optional icon button as one immutable value, and either may be
 * null.
 */
package com.quanerex.android.cash_rails.store.detail.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.component.IconButtonDomain
import com.quanerex.android.cash_rails.commons.domain.model.component.TitleDomain

data class ActionDomain(
    val title: TitleDomain?,
    val button: IconButtonDomain?
)
