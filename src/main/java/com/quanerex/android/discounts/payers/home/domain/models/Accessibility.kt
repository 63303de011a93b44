/*
 * Holds one nullable focusable flag, so an absent value stays distinct from false.
 */
package com.quanerex.android.discounts.payers.home.domain.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Accessibility(
    val focusable: Boolean?
)
