/*
 * Wraps a CustomCongratsRow list held in a var that may be reassigned or null.
 */
package com.quanerex.android.discounts.payers.checkout.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CongratsRowState(
    var customCongratsRows: List<CustomCongratsRow>?,
)
